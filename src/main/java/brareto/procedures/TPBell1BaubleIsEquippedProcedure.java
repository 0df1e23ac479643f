/*
 * Sets up bell state when the bauble is equipped. Habilidad is raised to 3 only while it is still
 * 0, so a nonzero value survives re-equipping. Then sequitobell is cleared and tienebell is set
 * true, with a sync after each write.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class TPBell1BaubleIsEquippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Habilidad) == 0) {
			double habilidadValue = 3;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Habilidad = habilidadValue;
				capability.syncPlayerVariables(entity);
			});
		}
		boolean sequitoValue = false;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sequitobell = sequitoValue;
			capability.tienebell = true;
			capability.syncPlayerVariables(entity);
		});
	}
}
