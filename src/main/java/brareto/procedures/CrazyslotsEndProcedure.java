/*
 * Takes the four Crazy Slots weapons out of a player's inventory. One queued server tick later, it
 * hands back the item stack saved in itemantesdecrazyslot, with its count set from CsSlotIteStack.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class CrazyslotsEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack _istToRemove = new ItemStack(BraretoModItems.CRAZY_SLOOT_AXE.get());
			// Removes at most one item whose type matches, comparing by item alone so NBT or
			// damage is ignored. The player's crafting grid is searched too.
			_player.m_150109_().m_36022_(p -> _istToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _istToRemove = new ItemStack(BraretoModItems.CRAZY_SLOTS_SWORD.get());
			_player.m_150109_().m_36022_(p -> _istToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _istToRemove = new ItemStack(BraretoModItems.CRAZY_SLOTS_DAGGER.get());
			_player.m_150109_().m_36022_(p -> _istToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _istToRemove = new ItemStack(BraretoModItems.CRAZY_SLOTS_BOW.get());
			_player.m_150109_().m_36022_(p -> _istToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		// Queued with a one-tick delay, so the give happens after the removals above. Non-players
		// get nothing.
		BraretoMod.queueServerWork(1, () -> {
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).itemantesdecrazyslot;
				// The stored count is a double truncated to int, so 3.0 gives a stack of 3. An
				// absent capability reads a fresh PlayerVariables.
				_setstack.m_41764_((int) (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).CsSlotIteStack);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		});
	}
}
