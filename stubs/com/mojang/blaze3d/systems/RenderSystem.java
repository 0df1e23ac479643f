// Stand-in of the host (Minecraft 1.20.1): render state (draws nothing).
package com.mojang.blaze3d.systems;

/**
 * Every method here is empty, unlike Minecraft, where they set the shader color and blend state
 * for later draws.
 */
public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
