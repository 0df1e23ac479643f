/*
 * Defines four client key bindings, and each one overrides m_7249_, which receives the key's new
 * down state. On a press, each binding sends its message with type 0 and pressedms 0 to the server
 * through BraretoMod.PACKET_HANDLER, then runs that message's pressAction with the local player,
 * so the action happens on both sides. DISPARAR and APUNTAR also react to release, sending type 1
 * with the hold time in milliseconds. The mappings are registered in the key registration event. A
 * tick listener calls m_90859_ on all four whenever Minecraft's f_91080_ is null.
 */
package brareto.init;

import brareto.BraretoMod;
import brareto.network.ApuntarMessage;
import brareto.network.DispararMessage;
import brareto.network.ReloadMessage;
import brareto.network.UserHabilidadMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BraretoModKeyMappings {
	public static final KeyMapping USER_HABILIDAD = new KeyMapping("key.brareto.user_habilidad", 90, "key.categories.gameplay") {
		// Per-binding copy of the last seen state, so that each binding detects its own edges.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Comparing with isDownOld ignores repeated calls that carry the same state, so
			// holding the key sends one message rather than one per call.
			if (isDownOld != isDown && isDown) {
				int type = 0;
				int pressedms = 0;
				BraretoMod.PACKET_HANDLER.sendToServer(new UserHabilidadMessage(type, pressedms));
				UserHabilidadMessage.pressAction(Minecraft.m_91087_().f_91074_, type, pressedms);
			}
			// Updated on every call, including calls that send nothing, so the next change is
			// detected correctly.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping DISPARAR = new KeyMapping("key.brareto.disparar", 343, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int type = 0;
				int pressedms = 0;
				BraretoMod.PACKET_HANDLER.sendToServer(new DispararMessage(type, pressedms));
				DispararMessage.pressAction(Minecraft.m_91087_().f_91074_, type, pressedms);
				// Stored after the send so the release branch can measure the hold. For example, a
				// press at 10000 ms and a release at 10750 ms gives pressedms 750.
				DISPARAR_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int type = 1;
				// The difference is narrowed from long to int before it is sent.
				int pressedms = (int) (System.currentTimeMillis() - DISPARAR_LASTPRESS);
				BraretoMod.PACKET_HANDLER.sendToServer(new DispararMessage(type, pressedms));
				DispararMessage.pressAction(Minecraft.m_91087_().f_91074_, type, pressedms);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping APUNTAR = new KeyMapping("key.brareto.apuntar", 48, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int type = 0;
				int pressedms = 0;
				BraretoMod.PACKET_HANDLER.sendToServer(new ApuntarMessage(type, pressedms));
				ApuntarMessage.pressAction(Minecraft.m_91087_().f_91074_, type, pressedms);
				APUNTAR_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int type = 1;
				int pressedms = (int) (System.currentTimeMillis() - APUNTAR_LASTPRESS);
				BraretoMod.PACKET_HANDLER.sendToServer(new ApuntarMessage(type, pressedms));
				ApuntarMessage.pressAction(Minecraft.m_91087_().f_91074_, type, pressedms);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping RELOAD = new KeyMapping("key.brareto.reload", 82, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int type = 0;
				int pressedms = 0;
				BraretoMod.PACKET_HANDLER.sendToServer(new ReloadMessage(type, pressedms));
				ReloadMessage.pressAction(Minecraft.m_91087_().f_91074_, type, pressedms);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Static timestamps shared across calls; each one is written on press and read on release by
	 * its own binding, and it starts at 0.
	 */
	private static long DISPARAR_LASTPRESS = 0;
	private static long APUNTAR_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(USER_HABILIDAD);
		event.register(DISPARAR);
		event.register(APUNTAR);
		event.register(RELOAD);
	}

	/**
	 * This nested class is on the default Forge bus rather than the mod bus, because client tick
	 * events are posted there.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The event fires for both tick phases and this handler does not check the phase, so
			// these calls run twice per tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				USER_HABILIDAD.m_90859_();
				DISPARAR.m_90859_();
				APUNTAR.m_90859_();
				RELOAD.m_90859_();
			}
		}
	}
}
