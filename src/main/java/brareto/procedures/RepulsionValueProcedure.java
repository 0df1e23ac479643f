/*
 * Sets Habilidad to 17 only while it is still 0, leaving any other value alone, then always clears
 * sequitobell and sets tienebell true.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class RepulsionValueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 0) {
			{
				double _setval = 17;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Habilidad = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			boolean _setval = false;
			// Both flags are written in one capability access and synced once; if the capability
			// is absent nothing is written.
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sequitobell = _setval;
				capability.tienebell = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
