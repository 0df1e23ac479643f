/*
 * Beneficial status effect that, on every tick, passes the affected entity's level and current
 * position to a particle procedure.
 */
package brareto.potion;

import brareto.procedures.BellRiseParticlesProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BellauraspawnerMobEffect extends MobEffect {
	public BellauraspawnerMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13312);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.bellauraspawner";
	}

	/**
	 * The position is read fresh on each tick, so the particles follow the entity as it moves.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BellRiseParticlesProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * True for any duration, so the tick hook fires every tick rather than at an interval.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
