// Stand-in of the host (Minecraft 1.20.1): the result of an interaction.
package net.minecraft.world;

public enum InteractionResult {
	/**
	 * The game also has CONSUME_PARTIAL.
	 */
	SUCCESS, CONSUME, PASS, FAIL
}
