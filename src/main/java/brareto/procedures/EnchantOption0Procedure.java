/*
 * Stores 1, not 0, as the entity's EnchantOption and syncs it, so EnchantChooseProcedure then
 * applies f_44968_ at level 5.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class EnchantOption0Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = 1;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EnchantOption = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
