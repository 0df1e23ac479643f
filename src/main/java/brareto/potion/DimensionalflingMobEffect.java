/*
 * Defines a beneficial mob effect that hands its work to two procedures. m_6385_ passes the entity
 * to DimensionalflingEffectStartedappliedProcedure, and m_6742_ passes it to
 * DimensionalflingOnEffectActiveTickProcedure.
 */
package brareto.potion;

import brareto.procedures.DimensionalflingEffectStartedappliedProcedure;
import brareto.procedures.DimensionalflingOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Effect with a procedure when it is added and on each tick; nothing runs when it is removed.
 */
public class DimensionalflingMobEffect extends MobEffect {
	public DimensionalflingMobEffect() {
		// Passes the beneficial category and a packed colour int to MobEffect.
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.dimensionalfling";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		DimensionalflingEffectStartedappliedProcedure
				.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DimensionalflingOnEffectActiveTickProcedure
				.execute(entity);
	}

	/**
	 * Returns true for every duration and amplifier, so the tick check never holds back a call to
	 * m_6742_.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
