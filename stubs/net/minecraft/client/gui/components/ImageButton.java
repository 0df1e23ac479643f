// Stand-in of the host (Minecraft 1.20.1): a button drawn as an image (named by its texture).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	public ImageButton(int x, int y, int width, int height, int u, int v, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, OnPress onPress) {
		super(Component.m_237113_("[image " + texture.m_135815_().replaceAll(".*/", "") + "]"), onPress);
	}
}
