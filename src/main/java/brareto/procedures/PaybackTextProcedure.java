/*
 * At the end of each player tick, this counts a Payback window kept in persistent data. After 40
 * ticks it clears the flag, and when FuerzaDeBell is 4 it heals by half the stored
 * PaybackDamageHealing and zeroes that amount a tick later. The public two-argument execute runs
 * the same logic without an event.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.network.BraretoModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PaybackTextProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Acting only in the END phase makes the counter advance once per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("Payback")) {
			entity.getPersistentData().m_128347_("PaybackLifetime", entity.getPersistentData().m_128459_("PaybackLifetime") + 1);
			if ((entity.getPersistentData().m_128459_("PaybackLifetime")) >= 40) {
				entity.getPersistentData().m_128379_("Payback", false);
				// Resetting here makes the next Payback window start counting from zero.
				entity.getPersistentData().m_128347_("PaybackLifetime", 0);
				if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
					// The new health is current health plus half the stored amount, e.g. 10 + 6/2
					// = 13; setHealth caps it at maximum health.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(
								(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entity.getPersistentData().m_128459_("PaybackDamageHealing")) / 2)));
					// Zeroing the stored amount is deferred one tick by queued server work.
					BraretoMod.queueServerWork(1, () -> {
						entity.getPersistentData().m_128347_("PaybackDamageHealing", 0);
					});
				}
			}
		}
	}
}
