/*
 * Returns the player's WayPoint3Coords text. It gives "" for a null entity and the PlayerVariables
 * default when the capability is absent.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class WaypointCoord3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint3Coords;
	}
}
