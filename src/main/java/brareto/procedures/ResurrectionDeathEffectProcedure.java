/*
 * Keeps a dying entity alive when its persistent data carries the "resurrection" flag or the
 * one-shot "resurrectionwish" flag. The Forge death subscriber passes the event to the private
 * execute. If either flag is set, that method sets health to 1, applies RISING and cancels the
 * death. The public execute runs the same steps with no event to cancel. Players also lose
 * RESURECTION_MARK and get their ResurectionTimer capability value reset to 0 and synced; other
 * entities instead get two extra vanilla effects.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResurrectionDeathEffectProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * With no event, nothing is cancelled, so this overload only changes flags, health and
	 * effects.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			if (entity.getPersistentData().m_128471_("resurrection") || entity.getPersistentData().m_128471_("resurrectionwish")) {
				// A wish is used up only when "resurrection" is absent; with both flags set, the
				// wish is kept for a later death and "resurrection" itself is never cleared here.
				if (!entity.getPersistentData().m_128471_("resurrection")) {
					if (entity.getPersistentData().m_128471_("resurrectionwish"))
						entity.getPersistentData().m_128379_("resurrectionwish", false);
				}
				if (entity instanceof LivingEntity _livingEntity0)
					_livingEntity0.m_21195_(BraretoModMobEffects.RESURECTION_MARK.get());
				{
					// _setval is a local the lambda can capture; ifPresent runs the reset and sync
					// only when the entity actually has the capability.
					double _setval = 0;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ResurectionTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Health is set to 1 before the death is cancelled, so the entity survives with
				// minimal health instead of zero.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(1);
				// Effects are added only server-side; 80 ticks is 4 seconds at 20 ticks per
				// second, and the two false flags make it non-ambient with particles hidden.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.RISING.get(), 80, 0, false, false));
				// Cancelling LivingDeathEvent is what prevents the death; without an event the
				// health change alone does not stop it.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		} else {
			// Non-players use the same flag test and wish consumption, with no mark removal or
			// timer reset.
			if (entity.getPersistentData().m_128471_("resurrection") || entity.getPersistentData().m_128471_("resurrectionwish")) {
				if (!entity.getPersistentData().m_128471_("resurrection")) {
					if (entity.getPersistentData().m_128471_("resurrectionwish"))
						entity.getPersistentData().m_128379_("resurrectionwish", false);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(1);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.RISING.get(), 80, 0, false, false));
				// Both vanilla effects last 600 ticks (30 seconds); the first is at amplifier 0
				// and the second at amplifier 1, which is level II.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 1, false, false));
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
	}
}
