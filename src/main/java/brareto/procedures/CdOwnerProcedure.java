/*
 * When the capability flag cdactivado is false, replaces the living entity's main-hand item with
 * one Blocks.f_50016_ stack; for players it also calls m_6596_ on the inventory.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class CdOwnerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean Temporal = false;
		if (!(entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).cdactivado) {
			if (entity instanceof LivingEntity _entity) {
				// Whatever was held is overwritten, not moved to another slot.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
