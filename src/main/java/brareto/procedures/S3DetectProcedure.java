/*
 * Returns true only when the entity's speedstuff capability value equals 3; a null entity or any
 * other value gives false.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class S3DetectProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).speedstuff == 3) {
			return true;
		}
		return false;
	}
}
