/*
 * Reports whether the player's Wish14Choose equals 1; a null entity gives false, and an entity
 * without the capability is judged by a fresh PlayerVariables.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class With14IOption1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Wish14Choose == 1;
	}
}
