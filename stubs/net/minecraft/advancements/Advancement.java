// Stand-in of the host (Minecraft 1.20.1): an advancement (none ships, so none is ever found).
package net.minecraft.advancements;

public class Advancement {
}
