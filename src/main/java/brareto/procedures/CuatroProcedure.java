/*
 * Sets the entity's FuerzaDeBell player variable to 4 and syncs it, doing nothing when the entity
 * is null or lacks the capability.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class CuatroProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 4;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FuerzaDeBell = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
