/*
 * Advances the player's Wish14Choose one step per call, cycling 0, 1, 2, 0, and opens the vow of
 * corruption menu on the call that finds it at 2. Because the check runs before the update, that
 * same call also resets the choice to 0. The menu also needs the ENABLE_VOW_OF_CORRUPTION game
 * rule on and a ServerPlayer, while the cycling happens either way. Reads fall back to a fresh
 * PlayerVariables, but the write goes through ifPresent, so an entity without the capability is
 * left unchanged.
 */
package brareto.procedures;

import brareto.init.BraretoModGameRules;
import brareto.network.BraretoModVariables;
import brareto.world.inventory.VowOfCorruptMenuMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class TextoWish14Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Wish14Choose == 2
				&& world.m_6106_().m_5470_().m_46207_(BraretoModGameRules.ENABLE_VOW_OF_CORRUPTION)) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("VowOfCorruptMenu");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new VowOfCorruptMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		{
			// Any value of 2 or more wraps to 0, and anything lower gains one; for example 1
			// becomes 2 and 2 becomes 0.
			double _setval = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Wish14Choose >= 2
					? 0
					: (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Wish14Choose + 1;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Wish14Choose = _setval;
				// Syncing right after the write keeps the With14IOption checks, which read the
				// same field, in step with it.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
