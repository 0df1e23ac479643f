/*
 * Returns the WP5Dimension string stored in the entity's player-variables capability. A newly
 * built default is used if it is missing, and a null entity returns "".
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class Dimension5Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity
				.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).WP5Dimension;
	}
}
