/*
 * Clears a player's bell cooldown at once and syncs it, so the next END-phase tick in
 * BellCdProcedure sets ResonanceAvailable back to true.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class BellCdRemoverOnPlayerStoppedUsingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.bellcd = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
