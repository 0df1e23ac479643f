/*
 * Gives ability 7 only when the user's Habilidad is still 0, so an ability already held is kept.
 * On each call with the capability present, it also sets sequitobell to false and tienebell to
 * true, syncing player variables after each write.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class ReaperGiverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 0) {
			{
				double _setval = 7;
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
