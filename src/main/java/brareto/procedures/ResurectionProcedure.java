/*
 * Sets Habilidad to 5 only while it is still 0, then always clears sequitobell, sets tienebell
 * true and syncs the player variables.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class ResurectionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-zero Habilidad is kept, so a second call changes only the two flags.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 0) {
			{
				double _setval = 5;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Habilidad = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			boolean _setval = false;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sequitobell = _setval;
				capability.tienebell = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
