// Stand-in of the host (Minecraft 1.20.1): tooltip detail (type only).
package net.minecraft.world.item;

public interface TooltipFlag {
}
