/*
 * Keeps two per-player capability counters for the CRAZY_SLOTS_BOW, checked once per call.
 * BowState grows when the m_21205_ stack is the bow, and NegativeBowState grows when only the
 * m_21206_ stack is. Each increment resets the other counter to 0. Nothing changes unless the
 * entity is a Player whose inventory holds Items.f_42412_. Every write goes through ifPresent and
 * syncs, so an entity without the capability keeps no state.
 */
package brareto.procedures;

import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class BowEffectOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// For any non-player the conditional yields false, so the method does nothing.
		if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(Items.f_42412_)) : false) {
			// The m_21205_ check comes first, so if both stacks are the bow only BowState
			// advances.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BraretoModItems.CRAZY_SLOTS_BOW.get()) {
				{
					// Example: BowState 4 becomes 5. If the capability is absent, the value comes
					// from a default instance and the ifPresent below discards it.
					double _setval = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).BowState + 1;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BowState = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Zeroing the opposite counter means each counter measures an unbroken run on
					// its own side.
					double _setval = 0;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.NegativeBowState = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BraretoModItems.CRAZY_SLOTS_BOW.get()) {
				{
					// Example: NegativeBowState 2 becomes 3, while BowState drops to 0 below.
					double _setval = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).NegativeBowState + 1;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.NegativeBowState = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BowState = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
