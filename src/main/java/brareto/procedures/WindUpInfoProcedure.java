/*
 * Returns true only when the player's Habilidad is 2, the value WindUpGiverProcedure assigns. It
 * returns false for a null entity or any other value.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class WindUpInfoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 2) {
			return true;
		}
		return false;
	}
}
