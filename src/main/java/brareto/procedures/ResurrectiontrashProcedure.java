/*
 * Arms an entity for resurrection. On the server it adds a 10-tick vanilla effect and a 200-tick
 * (10 second) RESURECTION_MARK. It then sets the persistent "resurrection" flag that
 * ResurrectionDeathEffectProcedure checks on death.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ResurrectiontrashProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.RESURECTION_MARK.get(), 200, 0, false, false));
		// The flag is written on both sides, unlike the effects, which are added only on the
		// server.
		entity.getPersistentData().m_128379_("resurrection", true);
	}
}
