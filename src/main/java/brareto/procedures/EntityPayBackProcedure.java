/*
 * On every living-entity tick, counts ticks while the stored payback damage is positive and calls
 * PaybackDamageReturnProcedure each time the count reaches 40. A negative stored value is reset to
 * 0.
 */
package brareto.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityPayBackProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for direct calls, which passes no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("PaybackDamageRecived") > 0) {
			entity.getPersistentData().m_128347_("PaybackLifetime", (entity.getPersistentData().m_128459_("PaybackLifetime") + 1));
			// Stored damage is returned every 40 ticks
			if (entity.getPersistentData().m_128459_("PaybackLifetime") >= 40) {
				entity.getPersistentData().m_128347_("PaybackLifetime", 0);
				// The flag check below runs after this call, so a "PaybackDamaged" flag set before
				// or during it is acted on in this same tick and zeroes the stored damage.
				PaybackDamageReturnProcedure.execute(entity);
			}
			if (entity.getPersistentData().m_128471_("PaybackDamaged")) {
				entity.getPersistentData().m_128379_("PaybackDamaged", false);
				entity.getPersistentData().m_128347_("PaybackDamageRecived", 0);
			}
		} else if (entity.getPersistentData().m_128459_("PaybackDamageRecived") < 0) {
			entity.getPersistentData().m_128347_("PaybackDamageRecived", 0);
		}
	}
}
