/*
 * Tests whether FuerzaDeBell is at least 1. A null entity gives false, and an entity without the
 * capability is tested against a new default PlayerVariables.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class StrengthDetect1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell) >= 1);
	}
}
