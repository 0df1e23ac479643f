/*
 * Gives the player the wind-up ability. It sets Habilidad to 2 only when no ability is held, and
 * always clears sequitobell and sets tienebell in a single synced write.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class WindUpGiverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A Habilidad that is already non-zero is left as it is, so an existing ability is never
		// replaced.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 0) {
			{
				double _setval = 2;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Habilidad = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// The lambda sets both sequitobell and tienebell before one syncPlayerVariables call.
			boolean _setval = false;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sequitobell = _setval;
				capability.tienebell = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
