// Stand-in of the host (Minecraft 1.20.1): use animations.
package net.minecraft.world.item;

public enum UseAnim {
	/**
	 * Lacks CROSSBOW, SPYGLASS, TOOT_HORN and BRUSH, which the host has.
	 */
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR
}
