// Stand-in of the host (Minecraft 1.20.1): the text font (draws nothing).
package net.minecraft.client.gui;

public class Font {
}
