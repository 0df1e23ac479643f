package brareto.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PaybackDamageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers that have no event. It passes null as the event.
	 */
	public static void execute(Entity entity, Entity sourceentity, double amount) {
		execute(null, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		// While Payback is on, the attacker stores the damage it dealt (EntityPayBack returns it)
		// and the owner stores it too (PaybackText heals half of it at strength 4).
		if (entity.getPersistentData().m_128471_("Payback")) {
			sourceentity.getPersistentData().m_128347_("PaybackDamageRecived", (sourceentity.getPersistentData().m_128459_("PaybackDamageRecived") + amount));
			entity.getPersistentData().m_128347_("PaybackDamageHealing", (entity.getPersistentData().m_128459_("PaybackDamageHealing") + amount));
		}
	}
}
