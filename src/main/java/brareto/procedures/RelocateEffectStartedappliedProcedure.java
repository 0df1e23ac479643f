/*
 * When the relocate effect starts, this grants the entity an immunity effect on the server side.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RelocateEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// 900 ticks is 45 seconds at the normal 20 ticks per second, and amplifier 1 means level
		// II. The effect is not ambient and shows no particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.INMUNITY.get(), 900, 1, false, false));
	}
}
