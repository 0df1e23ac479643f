/*
 * When the Habilidad capability value is 1, clears the persistent "Habilidad" boolean and resets
 * the capability field to 0, then syncs it. Other values leave both untouched.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class SacarItemsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 1) {
			entity.getPersistentData().m_128379_("Habilidad", false);
			{
				double _setval = 0;
				// The capability field is reset and synced only if the entity has the capability.
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Habilidad = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
