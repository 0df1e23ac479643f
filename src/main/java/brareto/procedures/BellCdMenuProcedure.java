/*
 * Returns true while the player's bellcd value is non-zero, and false for a null entity.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class BellCdMenuProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, the value is read from a fresh PlayerVariables object.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellcd != 0)
			return true;
		return false;
	}
}
