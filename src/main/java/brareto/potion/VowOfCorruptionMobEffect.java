/*
 * Defines a harmful effect with a start step and an end step. m_6385_ passes the entity to
 * VowOfCorruptionEffectStartedappliedProcedure, and m_6386_ passes entity.m_9236_() and the entity
 * to VowOfCorruptionEndProcedure. Nothing runs per tick from this class.
 */
package brareto.potion;

import brareto.procedures.VowOfCorruptionEffectStartedappliedProcedure;
import brareto.procedures.VowOfCorruptionEndProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class VowOfCorruptionMobEffect extends MobEffect {
	public VowOfCorruptionMobEffect() {
		super(MobEffectCategory.HARMFUL, -65485);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.vow_of_corruption";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		VowOfCorruptionEffectStartedappliedProcedure
				.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The end procedure runs only after the superclass has handled the attribute map.
		super.m_6386_(entity, attributeMap, amplifier);
		VowOfCorruptionEndProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
