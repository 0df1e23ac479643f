/*
 * Returns true when the player's Wish14Choose equals 0. It returns false for a null entity;
 * without the capability, a new PlayerVariables is tested.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class Wish14Option0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Wish14Choose == 0;
	}
}
