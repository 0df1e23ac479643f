/*
 * Neutral status effect that hands the affected entity to BowEffectOnEffectActiveTickProcedure on
 * every game tick while it is active.
 */
package brareto.potion;

import brareto.procedures.BowEffectOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BowEffectMobEffect extends MobEffect {
	public BowEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.bow_effect";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BowEffectOnEffectActiveTickProcedure.execute(entity);
	}

	/**
	 * Returns true for every duration and amplifier, so the procedure runs on each tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
