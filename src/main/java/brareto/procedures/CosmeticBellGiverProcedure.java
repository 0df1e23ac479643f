/*
 * Gives a player one of each variant item of their current ability, chosen by the Habilidad value
 * in their player-variables capability. Values 1 to 10 each map to a family of three to six
 * numbered items, and any other value gives a single song fragment instead. Each branch test
 * fetches the capability again, falling back to a default PlayerVariables when the entity has
 * none, and only the first matching value counts. Every item goes through the same three steps:
 * build the stack, fix its count at one, and pass it to Forge's giveItemToPlayer.
 */
package brareto.procedures;

import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class CosmeticBellGiverProcedure {
	/**
	 * A null entity returns at once. A non-player entity still runs the Habilidad chain but
	 * receives nothing, because every give is wrapped in a Player check.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// orElse builds a fresh PlayerVariables when the capability is absent, so the branch taken
		// then depends on that default's Habilidad, not on stored data.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 1) {
			// Habilidad 1 yields five run-it-back items, V_1 to V_5, given in ascending order,
			// each as a separate stack of one.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.RUN_IT_BACK_V_1.get());
				// The count call fixes the stack at one item before it is handed over.
				_setstack.m_41764_(1);
				// giveItemToPlayer tries the inventory first and drops whatever does not fit at
				// the player's position, so a full inventory does not swallow the item.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each give repeats its own instanceof Player check. The result is the same every
			// time, so a player gets every variant in the branch and any other entity gets none.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.RUN_IT_BACK_V_2.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.RUN_IT_BACK_V_3.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.RUN_IT_BACK_V_4.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.RUN_IT_BACK_V_5.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 2) {
			// Habilidad 2 yields four wind-up items, V_1 to V_4.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.WIND_UP_V_1.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.WIND_UP_V_2.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.WIND_UP_V_3.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.WIND_UP_V_4.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 3) {
			// Habilidad 3 yields three TP_BELL items, V_1 to V_3, the smallest family along with
			// RESURECT.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.TP_BELL_V_1.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.TP_BELL_V_2.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.TP_BELL_V_3.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 4) {
			// Habilidad 4 yields four smoke screen items, V_1 to V_4.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SMOKE_SCREEN_V_1.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SMOKE_SCREEN_V_2.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SMOKE_SCREEN_V_3.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SMOKE_SCREEN_V_4.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 5) {
			// Habilidad 5 yields three RESURECT items, V_1 to V_3.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.RESURECT_V_1.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.RESURECT_V_2.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.RESURECT_V_3.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 6) {
			// Habilidad 6 yields four shard bow items, V_1 to V_4.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SHARD_BOW_V_1.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SHARD_BOW_V_2.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SHARD_BOW_V_3.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SHARD_BOW_V_4.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 7) {
			// Habilidad 7 yields five reaper items, V_1 to V_5.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.REAPER_V_1.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.REAPER_V_2.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.REAPER_V_3.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.REAPER_V_4.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.REAPER_V_5.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 8) {
			// Habilidad 8 is the largest family: six dimensional TV items, numbered 1 to 6 without
			// the V_ prefix. A player with this value ends up with six new stacks of one.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.DIMENSIONAL_TV_1.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.DIMENSIONAL_TV_2.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.DIMENSIONAL_TV_3.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.DIMENSIONAL_TV_4.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.DIMENSIONAL_TV_5.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.DIMENSIONAL_TV_6.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 9) {
			// Habilidad 9 yields five portal items, V_1 to V_5.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.PORTAL_V_1.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.PORTAL_V_2.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.PORTAL_V_3.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.PORTAL_V_4.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.PORTAL_V_5.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 10) {
			// Habilidad 10 yields five sacred bell items and is the last numbered case. Each
			// comparison is exact, so a value such as 0 or 11 falls through to the final else.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SACRED_BELL_V_1.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SACRED_BELL_V_2.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SACRED_BELL_V_3.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SACRED_BELL_V_4.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SACRED_BELL_V_5.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else {
			// This branch covers every Habilidad value outside 1 to 10, including whatever the
			// default PlayerVariables holds when no capability exists. It gives exactly one song
			// fragment and nothing from any ability family.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BraretoModItems.SONG_FRAGMENT.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
