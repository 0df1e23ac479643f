/*
 * Returns the entity's stored waypoint1coords text. It uses a fresh PlayerVariables default when
 * the capability is absent, and returns an empty string for a null entity.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class Waypoint1CoordsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity
				.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).waypoint1coords;
	}
}
