/*
 * Sets speedstuff to 2 in the entity's player-variables capability and syncs it. A null entity, or
 * one without the capability, is left unchanged.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class Speed2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double speedValue = 2;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.speedstuff = speedValue;
			capability.syncPlayerVariables(entity);
		});
	}
}
