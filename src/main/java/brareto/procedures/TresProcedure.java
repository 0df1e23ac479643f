/*
 * Sets the entity's FuerzaDeBell player variable to 3 and syncs it; a null entity, or one without
 * the player-variables capability, is left untouched.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class TresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double _setval = 3;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FuerzaDeBell = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
