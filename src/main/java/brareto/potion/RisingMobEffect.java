/*
 * Beneficial status effect that, on every tick, passes the entity's level and current coordinates
 * to RisingEffectOnTickProcedure.
 */
package brareto.potion;

import brareto.procedures.RisingEffectOnTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RisingMobEffect extends MobEffect {
	public RisingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -26317);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.rising";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RisingEffectOnTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Returns true for any duration, so the rising procedure is applied on each tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
