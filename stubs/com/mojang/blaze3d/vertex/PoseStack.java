// Stand-in of the host (Minecraft 1.20.1): a matrix stack (draws nothing).
package com.mojang.blaze3d.vertex;

/**
 * Empty in this stub. Minecraft's PoseStack holds a stack of transform matrices.
 */
public class PoseStack {
}
