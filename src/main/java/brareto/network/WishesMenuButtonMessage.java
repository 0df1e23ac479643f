/*
 * Carries a button press from the wishes menu screen to the server and applies it there. A message
 * holds the button index and the block position of the menu. buffer writes those four ints, and
 * the buffer constructor reads them back in the same order, so the two must stay in step. handler
 * queues handleButtonAction on the main thread for the sending player. That method first refuses a
 * position whose chunk is not loaded, then acts on the index: confirm the wish and run its effect,
 * open the second wishes menu, set a shrine wish option, or close the menu.
 */
package brareto.network;

import brareto.BraretoMod;
import brareto.procedures.WIshesEffectProcedure;
import brareto.world.inventory.WishesMenu2Menu;
import brareto.world.inventory.WishesMenuMenu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WishesMenuButtonMessage {
	/**
	 * The button index comes first, then the block position of the menu that sent it. All four
	 * travel as plain ints.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decodes in the same order that buffer writes: index, x, y, z. Reordering either side would
	 * scramble every received message.
	 */
	public WishesMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public WishesMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(WishesMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Runs on the network thread, so the real work is deferred to the main thread through
	 * enqueueWork. The sender is read inside the queued task, and the packet is marked handled at
	 * once.
	 */
	public static void handler(WishesMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Can also be called directly with a player. Each index is tested in its own if, so an index
	 * outside 0 to 9 matches no test and does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = WishesMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Copies the pending wish (tienedeseo) into WishConfirmed and syncs it, so the confirmed
		// value is already stored when WIshesEffectProcedure runs.
		if (buttonID == 0) {
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WishConfirmed = capability.tienedeseo;
				capability.syncPlayerVariables(entity);
			});
			WIshesEffectProcedure.execute(world, x, y, z, entity);
		}
		// A screen can only be opened for a server-side player, so on any other entity this button
		// does nothing.
		if (buttonID == 1) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WishesMenu2");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu gets a fresh buffer that carries only the block position, the
						// same position openScreen sends to the client with _bpos.
						return new WishesMenu2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Buttons 2 to 7 store the button index minus one, so button 4 stores 3. Button 9 below
		// breaks that pattern and stores 7.
		if (buttonID == 2) {
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShrineWishOption = 1;
				capability.syncPlayerVariables(entity);
			});
		}
		if (buttonID == 3) {
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShrineWishOption = 2;
				capability.syncPlayerVariables(entity);
			});
		}
		if (buttonID == 4) {
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShrineWishOption = 3;
				capability.syncPlayerVariables(entity);
			});
		}
		if (buttonID == 5) {
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShrineWishOption = 4;
				capability.syncPlayerVariables(entity);
			});
		}
		if (buttonID == 6) {
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShrineWishOption = 5;
				capability.syncPlayerVariables(entity);
			});
		}
		if (buttonID == 7) {
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShrineWishOption = 6;
				capability.syncPlayerVariables(entity);
			});
		}
		// Closes the player's open container menu.
		if (buttonID == 8) {
			entity.m_6915_();
		}
		if (buttonID == 9) {
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShrineWishOption = 7;
				capability.syncPlayerVariables(entity);
			});
		}
	}

	/**
	 * Runs at common setup on the mod event bus. It hands the encoder, the decoding constructor
	 * and the handler to the mod's network registration together.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BraretoMod.addNetworkMessage(WishesMenuButtonMessage.class, WishesMenuButtonMessage::buffer, WishesMenuButtonMessage::new, WishesMenuButtonMessage::handler);
	}
}
