/*
 * Updates the two bow-state values in the player capability, based on which hand holds the Crazy
 * Slots bow. The off hand is checked first, so a bow in both hands follows the off-hand path. With
 * no bow in either hand, nothing changes. A null entity returns at once.
 */
package brareto.procedures;

import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CrazySlotsBowItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With the bow in the off hand, NegativeBowState moves from 0 to 1, and any other value is
		// kept. BowState is zeroed on every such call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BraretoModItems.CRAZY_SLOTS_BOW.get()) {
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).NegativeBowState == 0) {
				{
					double _setval = 1;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.NegativeBowState = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				double _setval = 0;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BowState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BraretoModItems.CRAZY_SLOTS_BOW.get()) {
			{
				// With the bow in the main hand only, NegativeBowState is zeroed and BowState is
				// not touched.
				double _setval = 0;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NegativeBowState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
