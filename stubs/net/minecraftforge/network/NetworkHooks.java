// Stand-in of the host (Forge 47): opens a menu on the server and its screen on the client, with the block position as extra data.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		int id = player.nextContainerCounter();
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = menu;
		MenuType<?> type = menu.m_6772_();
		Component title = provider.m_5446_();
		FriendlyByteBuf extra = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		player.f_8906_.send(() -> net.minecraft.client.Minecraft.m_91087_().openMenuScreen(type, id, title, extra));
	}
}
