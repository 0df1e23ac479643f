/*
 * Sets EnchantOption in the entity's player-variables capability to 3, then calls
 * syncPlayerVariables; null entities and entities without the capability are skipped.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class EnchantOption3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = 3;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EnchantOption = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
