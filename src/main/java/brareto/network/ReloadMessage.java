/*
 * Handles the reload key sent by a client. The type and press duration travel as two ints, written
 * by buffer and read back in the same order, and then pressAction runs on the main thread for the
 * sender. Only type 0 has an effect, and only when the player's item is one of the two M_4 items.
 */
package brareto.network;

import brareto.BraretoMod;
import brareto.init.BraretoModItems;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ReloadMessage {
	int type, pressedms;

	public ReloadMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ReloadMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	/**
	 * The write order must match the reading constructor: type, then pressedms.
	 */
	public static void buffer(ReloadMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ReloadMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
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
		// Any type other than 0 leaves the player unchanged.
		if (type == 0) {
			// The item from m_21205_ is compared by identity with the registered M_4 and M_4_AIM
			// items; any other item in that slot makes the key do nothing.
			if (entity.m_21205_().m_41720_() == BraretoModItems.M_4.get() || entity.m_21205_().m_41720_() == BraretoModItems.M_4_AIM.get()) {
				// On a match, the stack receives m_41721_(0) and the player's persistent data gets
				// 0 under "Ammo", so both are reset in the same step.
				entity.m_21205_().m_41721_(0);
				entity.getPersistentData().m_128347_("Ammo", 0);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BraretoMod.addNetworkMessage(ReloadMessage.class, ReloadMessage::buffer, ReloadMessage::new, ReloadMessage::handler);
	}
}
