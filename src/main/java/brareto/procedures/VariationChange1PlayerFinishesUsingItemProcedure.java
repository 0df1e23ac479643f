/*
 * Sets the player's FuerzaDeBell to 1 and syncs the player variables, doing nothing for a null
 * entity or one without the capability.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;

public class VariationChange1PlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FuerzaDeBell = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
