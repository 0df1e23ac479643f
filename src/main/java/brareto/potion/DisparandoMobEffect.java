/*
 * Neutral status effect that, on every tick, passes the entity's level and current coordinates to
 * DisparandoPocionProcedure.
 */
package brareto.potion;

import brareto.procedures.DisparandoPocionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DisparandoMobEffect extends MobEffect {
	public DisparandoMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.disparando";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DisparandoPocionProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Returns true for all durations, so the hook above fires every tick for as long as the effect
	 * lasts.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
