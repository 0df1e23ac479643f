/*
 * Beneficial status effect that runs a start procedure once when it is added. It then runs a tick
 * procedure, given the entity's level and current position, on every tick until it ends.
 */
package brareto.potion;

import brareto.procedures.RelocateEffectStartedappliedProcedure;
import brareto.procedures.RelocateOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class RelocateMobEffect extends MobEffect {
	public RelocateMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10053121);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.relocate";
	}

	/**
	 * Only the entity is passed here. The tick hook also passes the level and coordinates.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		RelocateEffectStartedappliedProcedure.execute(entity);
	}

	/**
	 * The coordinates are read on each tick, so the procedure always sees where the entity is now.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RelocateOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Returns true for all durations, so the tick hook fires every game tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
