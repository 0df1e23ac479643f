/*
 * Maps the player's TipoDeBell to a number from 1 to 4: 2, 3 and 4 are returned unchanged, and
 * every other value, including 0, 1 and 5, becomes 1.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class ResonatingMeterPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		// A null entity gives 0, the only result outside 1 to 4.
		if (entity == null)
			return 0;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell == 2) {
			return 2;
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell == 3) {
			return 3;
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell == 4) {
			return 4;
		} else {
			return 1;
		}
	}
}
