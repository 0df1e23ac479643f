/*
 * Stores 11 as the entity's EnchantOption and syncs it, so EnchantChooseProcedure then applies
 * f_44984_ at level 6.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class EnchantOption11Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = 11;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EnchantOption = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
