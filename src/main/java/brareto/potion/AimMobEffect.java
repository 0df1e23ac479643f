/*
 * Neutral status effect that runs one procedure when it is added to an entity and another on every
 * tick while it lasts.
 */
package brareto.potion;

import brareto.procedures.AimEffectStartedappliedProcedure;
import brareto.procedures.AimOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class AimMobEffect extends MobEffect {
	public AimMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13421773);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.aim";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		AimEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AimOnEffectActiveTickProcedure.execute(entity);
	}

	/**
	 * Returns true for every duration and amplifier, so the tick hook runs on every game tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
