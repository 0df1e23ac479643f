// Stand-in of the host (Minecraft 1.20.1): a vertex sink (draws nothing).
package com.mojang.blaze3d.vertex;

/**
 * This stub has no methods. Minecraft's version takes vertex position, color and texture data.
 */
public interface VertexConsumer {
}
