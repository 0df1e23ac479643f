/*
 * Maps the NegativeBowState capability value to a stage from 0 to 4, returning 0 for a null
 * entity.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class CrazySlotsBowPropertyNegativeValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// The branches are tried in order. 1 gives 1, values above 1 up to 5 give 2, and values
		// above 5 and below 10 give 3, because 5 is taken by the earlier branch. 10 or more gives
		// 4.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).NegativeBowState == 1) {
			return 1;
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).NegativeBowState > 0
				&& (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).NegativeBowState <= 5) {
			return 2;
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).NegativeBowState >= 5
				&& (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).NegativeBowState < 10) {
			return 3;
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).NegativeBowState >= 10) {
			return 4;
		}
		// Reached for 0, negative values and NaN.
		return 0;
	}
}
