/*
 * A network packet carrying two ints, type and pressedms, whose handler makes the sending player
 * run one of two procedures: type 0 runs ApuntarOnKeyPressedProcedure and type 1 runs
 * DejarDeApuntarProcedure. The encoder in buffer and the FriendlyByteBuf constructor must move the
 * ints in the same order. The handler defers the work through enqueueWork, and registerMessage
 * gives all three methods to BraretoMod during common setup.
 */
package brareto.network;

import brareto.BraretoMod;
import brareto.procedures.ApuntarOnKeyPressedProcedure;
import brareto.procedures.DejarDeApuntarProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ApuntarMessage {
	int type, pressedms;

	public ApuntarMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type first and pressedms second, the order in which buffer writes them; swapping
	 * either side would mix the two values.
	 */
	public ApuntarMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ApuntarMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ApuntarMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The call is queued with enqueueWork so that the procedures run on the game's main thread
		// rather than the network thread. The packet is marked handled right away.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// The two checks are separate ifs, so any type other than 0 or 1 matches neither and does
		// nothing.
		if (type == 0) {

			ApuntarOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {

			DejarDeApuntarProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BraretoMod.addNetworkMessage(ApuntarMessage.class, ApuntarMessage::buffer, ApuntarMessage::new, ApuntarMessage::handler);
	}
}
