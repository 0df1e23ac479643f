/*
 * Builds wind-up charge on a swing. When the charge is below 10 and bellcd is 0, it adds 5 to
 * "WindUpCharge", runs FasesProcedure and sets the cooldown to 8.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WindUpEntitySwingsItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Fase1 = false;
		boolean Fase2 = false;
		boolean Fase3 = false;
		// Both conditions must hold. An absent "WindUpCharge" reads as 0, so the charge goes 0, 5,
		// 10 and then stops, because 10 is not below 10. Starting from 9, it would end at 14.
		if (entity.getPersistentData().m_128459_("WindUpCharge") < 10 && (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).bellcd == 0) {
			entity.getPersistentData().m_128347_("WindUpCharge", (entity.getPersistentData().m_128459_("WindUpCharge") + 5));
			// FasesProcedure runs after the increment, so it sees the new charge.
			FasesProcedure.execute(world, x, y, z, entity);
			entity.m_6858_(false);
			{
				// Setting bellcd to 8 blocks further charging until bellcd is back at exactly 0.
				double _setval = 8;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bellcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
