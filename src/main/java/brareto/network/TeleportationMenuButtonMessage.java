/*
 * Dispatches button presses from the teleportation menu to server procedures. Each message carries
 * a button index and a block position as four ints, encoded by buffer and decoded by the buffer
 * constructor in the same order. The handler defers handleButtonAction to the main thread for the
 * sending player; that method checks the sent position and then picks one procedure by index.
 * registerMessage registers the three parts with BraretoMod during common setup.
 */
package brareto.network;

import brareto.BraretoMod;
import brareto.procedures.MarkSet2Procedure;
import brareto.procedures.MarkSet3Procedure;
import brareto.procedures.MarkSet4Procedure;
import brareto.procedures.MarkSet5Procedure;
import brareto.procedures.MarkSet6Procedure;
import brareto.procedures.MarkSetProcedure;
import brareto.procedures.Speed1Procedure;
import brareto.procedures.Speed2Procedure;
import brareto.procedures.Speed3Procedure;
import brareto.procedures.Speed4Procedure;
import brareto.procedures.Speed5Procedure;
import brareto.world.inventory.TeleportationMenuMenu;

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
public class TeleportationMenuButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The field order here must match buffer: buttonID, x, y, z.
	 */
	public TeleportationMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TeleportationMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TeleportationMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TeleportationMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred with enqueueWork, so the procedures run on the main game thread rather than the
		// network thread.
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

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = TeleportationMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 5 pick a MarkSet procedure, and each gets the world and the sent coordinates.
		// ID n maps to MarkSet(n+1), with 0 going to the unnumbered MarkSetProcedure, so ID 3 runs
		// MarkSet4Procedure.
		if (buttonID == 0) {

			MarkSetProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			MarkSet2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			MarkSet3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			MarkSet4Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			MarkSet5Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			MarkSet6Procedure.execute(world, x, y, z, entity);
		}
		// IDs 6 to 10 pick a Speed procedure that takes only the player. ID n maps to Speed(n-5),
		// so ID 8 runs Speed3Procedure. Any ID outside 0 to 10 matches no branch and does nothing.
		if (buttonID == 6) {

			Speed1Procedure.execute(entity);
		}
		if (buttonID == 7) {

			Speed2Procedure.execute(entity);
		}
		if (buttonID == 8) {

			Speed3Procedure.execute(entity);
		}
		if (buttonID == 9) {

			Speed4Procedure.execute(entity);
		}
		if (buttonID == 10) {

			Speed5Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BraretoMod.addNetworkMessage(TeleportationMenuButtonMessage.class, TeleportationMenuButtonMessage::buffer, TeleportationMenuButtonMessage::new, TeleportationMenuButtonMessage::handler);
	}
}
