/*
 * Gives ability 8 to a player who has none, then marks the bell as held and resets sequitobell,
 * syncing after each change.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class KamuiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Habilidad is set only when it is 0, so an existing ability is never replaced; 8 is the
		// value HabilidadUsarProcedure routes to KamuiUseProcedure.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 0) {
			{
				double _setval = 8;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Habilidad = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// This runs whatever Habilidad was: sequitobell becomes false and tienebell true, and
			// one sync sends both changes.
			boolean _setval = false;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sequitobell = _setval;
				capability.tienebell = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
