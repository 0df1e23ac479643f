/*
 * Sets sequitobell and clears tienebell on the entity's capability, then syncs both, and does
 * nothing when the entity is null or lacks the capability.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class BellPunishProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sequitobell = true;
			capability.tienebell = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
