/*
 * Carries a button press from the EnchantStoneThing screen and runs the procedure bound to that
 * button for the sending player. A message is four ints, the button ID followed by x, y and z,
 * which buffer writes and the buffer constructor reads back in that same order. handler queues the
 * work through enqueueWork, and handleButtonAction checks the block position with the world before
 * dispatching on the ID. registerMessage hands the encoder, decoder and handler over during common
 * setup.
 */
package brareto.network;

import brareto.BraretoMod;
import brareto.procedures.CloseProcedure;
import brareto.procedures.EnchantChooseProcedure;
import brareto.procedures.EnchantOption0Procedure;
import brareto.procedures.EnchantOption10Procedure;
import brareto.procedures.EnchantOption11Procedure;
import brareto.procedures.EnchantOption12Procedure;
import brareto.procedures.EnchantOption13Procedure;
import brareto.procedures.EnchantOption14Procedure;
import brareto.procedures.EnchantOption15Procedure;
import brareto.procedures.EnchantOption16Procedure;
import brareto.procedures.EnchantOption17Procedure;
import brareto.procedures.EnchantOption18Procedure;
import brareto.procedures.EnchantOption19Procedure;
import brareto.procedures.EnchantOption1Procedure;
import brareto.procedures.EnchantOption20Procedure;
import brareto.procedures.EnchantOption21Procedure;
import brareto.procedures.EnchantOption22Procedure;
import brareto.procedures.EnchantOption23Procedure;
import brareto.procedures.EnchantOption24Procedure;
import brareto.procedures.EnchantOption25Procedure;
import brareto.procedures.EnchantOption26Procedure;
import brareto.procedures.EnchantOption27Procedure;
import brareto.procedures.EnchantOption28Procedure;
import brareto.procedures.EnchantOption29Procedure;
import brareto.procedures.EnchantOption30Procedure;
import brareto.procedures.EnchantOption3Procedure;
import brareto.procedures.EnchantOption4Procedure;
import brareto.procedures.EnchantOption5Procedure;
import brareto.procedures.EnchantOption6Procedure;
import brareto.procedures.EnchantOption7Procedure;
import brareto.procedures.EnchantOption8Procedure;
import brareto.procedures.EnchantOption9Procedure;
import brareto.world.inventory.EnchantStoneThingMenu;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnchantStoneThingButtonMessage {
	/**
	 * Final fields, so a message can't change after it is built; x, y and z are used only for the
	 * world check in handleButtonAction and are never passed to a procedure.
	 */
	private final int buttonID, x, y, z;

	/**
	 * The decoder must read in exactly the order buffer writes: swapping two reads would mix the
	 * fields up, so button 5 pressed at x 100 would decode as button 100 and run nothing.
	 */
	public EnchantStoneThingButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public EnchantStoneThingButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * The encoder writes four ints of 4 bytes each, 16 bytes in all, in the order buttonID, x, y,
	 * z.
	 */
	public static void buffer(EnchantStoneThingButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Copies the fields into a task handed to enqueueWork instead of acting on the world directly.
	 */
	public static void handler(EnchantStoneThingButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The sender is both the source of the world checked in handleButtonAction and the
			// entity every procedure receives.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marks the packet handled straight away, before the queued task has run.
		context.setPacketHandled(true);
	}

	/**
	 * Each if compares against a different constant, so at most one procedure runs per message; an
	 * ID outside 0 to 31 passes the check and then runs nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = EnchantStoneThingMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// IDs 0 and 1 run EnchantChooseProcedure and CloseProcedure; IDs from 2 up run an
		// EnchantOption procedure.
		if (buttonID == 0) {

			EnchantChooseProcedure.execute(entity);
		}
		if (buttonID == 1) {

			CloseProcedure.execute(entity);
		}
		if (buttonID == 2) {

			EnchantOption1Procedure.execute(entity);
		}
		// Here button 2 maps to option 1 and button 3 maps to option 0, so button and option
		// numbers don't line up one to one.
		if (buttonID == 3) {

			EnchantOption0Procedure.execute(entity);
		}
		// From button 4 on, button n runs option n − 1: button 10 runs EnchantOption9Procedure,
		// and button 31, the highest, runs EnchantOption30Procedure.
		if (buttonID == 4) {

			EnchantOption3Procedure.execute(entity);
		}
		if (buttonID == 5) {

			EnchantOption4Procedure.execute(entity);
		}
		if (buttonID == 6) {

			EnchantOption5Procedure.execute(entity);
		}
		if (buttonID == 7) {

			EnchantOption6Procedure.execute(entity);
		}
		if (buttonID == 8) {

			EnchantOption7Procedure.execute(entity);
		}
		if (buttonID == 9) {

			EnchantOption8Procedure.execute(entity);
		}
		if (buttonID == 10) {

			EnchantOption9Procedure.execute(entity);
		}
		if (buttonID == 11) {

			EnchantOption10Procedure.execute(entity);
		}
		if (buttonID == 12) {

			EnchantOption11Procedure.execute(entity);
		}
		if (buttonID == 13) {

			EnchantOption12Procedure.execute(entity);
		}
		if (buttonID == 14) {

			EnchantOption13Procedure.execute(entity);
		}
		if (buttonID == 15) {

			EnchantOption14Procedure.execute(entity);
		}
		if (buttonID == 16) {

			EnchantOption15Procedure.execute(entity);
		}
		if (buttonID == 17) {

			EnchantOption16Procedure.execute(entity);
		}
		if (buttonID == 18) {

			EnchantOption17Procedure.execute(entity);
		}
		if (buttonID == 19) {

			EnchantOption18Procedure.execute(entity);
		}
		if (buttonID == 20) {

			EnchantOption19Procedure.execute(entity);
		}
		if (buttonID == 21) {

			EnchantOption20Procedure.execute(entity);
		}
		if (buttonID == 22) {

			EnchantOption21Procedure.execute(entity);
		}
		if (buttonID == 23) {

			EnchantOption22Procedure.execute(entity);
		}
		if (buttonID == 24) {

			EnchantOption23Procedure.execute(entity);
		}
		if (buttonID == 25) {

			EnchantOption24Procedure.execute(entity);
		}
		if (buttonID == 26) {

			EnchantOption25Procedure.execute(entity);
		}
		if (buttonID == 27) {

			EnchantOption26Procedure.execute(entity);
		}
		if (buttonID == 28) {

			EnchantOption27Procedure.execute(entity);
		}
		if (buttonID == 29) {

			EnchantOption28Procedure.execute(entity);
		}
		if (buttonID == 30) {

			EnchantOption29Procedure.execute(entity);
		}
		if (buttonID == 31) {

			EnchantOption30Procedure.execute(entity);
		}
	}

	/**
	 * Subscribed on the mod event bus, so it runs at FMLCommonSetupEvent and passes buffer as the
	 * encoder, the buffer constructor as the decoder and handler to BraretoMod.addNetworkMessage.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BraretoMod.addNetworkMessage(EnchantStoneThingButtonMessage.class, EnchantStoneThingButtonMessage::buffer, EnchantStoneThingButtonMessage::new,
				EnchantStoneThingButtonMessage::handler);
	}
}
