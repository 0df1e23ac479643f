/*
 * Reports whether the entity's Habilidad capability value is exactly 1; a null entity or any other
 * value gives false.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class RunItBackInfoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 1) {
			return true;
		}
		return false;
	}
}
