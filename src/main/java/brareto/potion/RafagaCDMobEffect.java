/*
 * Only the per-tick hook does work here: there is no m_6385_ or m_6386_ override, so adding or
 * removing the effect runs nothing from this class.
 */
package brareto.potion;

import brareto.procedures.RafagaCDPocionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Neutral effect whose tick runs RafagaCDPocionProcedure.
 */
public class RafagaCDMobEffect extends MobEffect {
	public RafagaCDMobEffect() {
		// Passes NEUTRAL and the colour int -1 to MobEffect.
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.rafaga_cd";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RafagaCDPocionProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
