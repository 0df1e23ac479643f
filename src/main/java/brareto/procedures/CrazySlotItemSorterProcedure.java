/*
 * Swaps the entity's main-hand item for one of four Crazy Slots weapons and starts the related
 * cooldown and lifetime counters, all held in the synced player-variables capability. The swap
 * runs only when bellcd is 0 and cdactivado is false. With bellcd 0 and cdactivado true, the call
 * instead resets bellcd to 100 and CsLifetime to 0, and with any other bellcd it does nothing. The
 * swap saves the held stack and its count, writes the weapon one tick later, stamps a random owner
 * id on the world, the entity data and the capability, and passes enchantment work to two other
 * procedures.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CrazySlotItemSorterProcedure {
	/**
	 * Each check reads the capability afresh. When the entity has none, a new default
	 * PlayerVariables is read instead, and every write made through ifPresent is skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Holds the 1 to 4 roll that picks the weapon branch. It stays 0 when the call does not
		// reach the swap.
		double LuckyNumber = 0;
		// This is a negated gate, so the swap in the else branch needs bellcd 0 and cdactivado
		// false. For example, bellcd 0 with cdactivado true comes here and hits the reset below.
		// bellcd 40 also comes here but matches nothing, so the call has no effect.
		if (!((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellcd == 0
				&& !(entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).cdactivado)) {
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellcd == 0
					&& (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).cdactivado) {
				{
					// The cooldown reached 0 after a swap, so bellcd restarts at 100 and
					// CsLifetime is zeroed. cdactivado is not cleared here.
					double _setval = 100;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bellcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CsLifetime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// pick one of the four Crazy Slots weapons at random
			LuckyNumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			{
				// Flags the swap as active. While this stays true, the gate above sends every call
				// to the first branch instead of rolling again.
				boolean _setval = true;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cdactivado = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The roll includes both 1 and 4, so each value selects exactly one of these four
			// branches. The branches differ only in the weapon item placed.
			if (LuckyNumber == 1) {
				{
					// Records the stack in the main hand before the swap, or the empty stack for a
					// non-living entity, so the prior item is known after the weapon replaces it.
					ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.itemantesdecrazyslot = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The stack size is stored on its own, next to the stack. A non-living entity
					// gives 0 here, from the empty stack.
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_();
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CsSlotIteStack = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs one tick later, after the prior stack and count are recorded. It puts a
				// single axe in the main hand in place of whatever was there and marks a player's
				// inventory as changed. A non-living entity is skipped.
				BraretoMod.queueServerWork(1, () -> {
					if (entity instanceof LivingEntity _setSlot) {
						ItemStack _setstack = new ItemStack(BraretoModItems.CRAZY_SLOOT_AXE.get());
						_setstack.m_41764_(1);
						_setSlot.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_setSlot instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				});
			} else if (LuckyNumber == 2) {
				{
					ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.itemantesdecrazyslot = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_();
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CsSlotIteStack = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				BraretoMod.queueServerWork(1, () -> {
					if (entity instanceof LivingEntity _setSlot) {
						ItemStack _setstack = new ItemStack(BraretoModItems.CRAZY_SLOTS_SWORD.get());
						_setstack.m_41764_(1);
						_setSlot.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_setSlot instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				});
			} else if (LuckyNumber == 3) {
				{
					ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.itemantesdecrazyslot = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_();
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CsSlotIteStack = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				BraretoMod.queueServerWork(1, () -> {
					if (entity instanceof LivingEntity _setSlot) {
						ItemStack _setstack = new ItemStack(BraretoModItems.CRAZY_SLOTS_DAGGER.get());
						_setstack.m_41764_(1);
						_setSlot.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_setSlot instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				});
			} else if (LuckyNumber == 4) {
				{
					ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.itemantesdecrazyslot = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_();
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CsSlotIteStack = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				BraretoMod.queueServerWork(1, () -> {
					if (entity instanceof LivingEntity _setSlot) {
						// This bow is the item that the bow tick procedure looks for in either
						// hand.
						ItemStack _setstack = new ItemStack(BraretoModItems.CRAZY_SLOTS_BOW.get());
						_setstack.m_41764_(1);
						_setSlot.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_setSlot instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				});
			}
			{
				// Draws a random owner id from 1 to 1000, stores it in the world-wide map data and
				// syncs it. Each swap overwrites the previous value.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
				BraretoModVariables.MapVariables.get(world).Auraowner = _setval;
				BraretoModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = BraretoModVariables.MapVariables.get(world).Auraowner;
				// Copies the id into the entity's persistent data under Ownership.
				entity.getPersistentData().m_128347_("Ownership", _setval);
			}
			{
				// Reads the id back from Ownership, so CdOwner ends up equal to both the stored
				// tag and the world value.
				double _setval = entity.getPersistentData().m_128459_("Ownership");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CdOwner = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Starts bellcd at 40, so later calls skip the swap branch until bellcd is 0
				// again.
				double _setval = 40;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bellcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Enchantments are stored now, while the pre-swap item is still in hand.
			// EnchantcdslotProcedure is queued with the same one-tick delay as the weapon
			// placement.
			EnchantmentStoringProcedure.execute(entity);
			BraretoMod.queueServerWork(1, () -> {
				EnchantcdslotProcedure.execute(entity);
			});
			// CsLifetime depends on FuerzaDeBell: 1 gives 600, 2 gives 800, 3 gives 900 and 4
			// gives 1200. Any other value leaves CsLifetime as it was.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 1) {
				{
					double _setval = 600;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CsLifetime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 2) {
				{
					double _setval = 800;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CsLifetime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 3) {
				{
					double _setval = 900;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CsLifetime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				{
					double _setval = 1200;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CsLifetime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
