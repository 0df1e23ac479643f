// Stand-in of the host (Minecraft 1.20.1): draws nothing; records the strings, images and widgets drawn on it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> strings = new ArrayList<>();
	public final List<String> images = new ArrayList<>();
	public final List<Object> widgets = new ArrayList<>();

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		strings.add(text);
		// The width is six per character and the font is ignored; the real method measures the
		// text with the font.
		return x + text.length() * 6;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		images.add(texture.m_135815_());
	}
}
