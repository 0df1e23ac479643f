/*
 * Sets the FuerzaDeBell player variable to 2 and syncs it; ifPresent leaves entities without the
 * capability untouched.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class DosProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double _setval = 2;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FuerzaDeBell = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
