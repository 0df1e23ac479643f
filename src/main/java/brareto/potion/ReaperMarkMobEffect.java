/*
 * Harmful status effect that hands the marked entity to ReaperMarkOnEffectActiveTickProcedure on
 * every game tick while it is active.
 */
package brareto.potion;

import brareto.procedures.ReaperMarkOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ReaperMarkMobEffect extends MobEffect {
	public ReaperMarkMobEffect() {
		super(MobEffectCategory.HARMFUL, -3407872);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.reaper_mark";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ReaperMarkOnEffectActiveTickProcedure.execute(entity);
	}

	/**
	 * Returns true for every duration and amplifier, so the mark's procedure runs on each tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
