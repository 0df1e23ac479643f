/*
 * Defines a beneficial effect with a start step and an end step. m_6385_ passes the entity to
 * SmokeScreenEffectStartedappliedProcedure, and m_6386_ passes it to SmokeScreenEffecProcedure. It
 * does not override m_6742_, so nothing from this class runs per tick.
 */
package brareto.potion;

import brareto.procedures.SmokeScreenEffecProcedure;
import brareto.procedures.SmokeScreenEffectStartedappliedProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SmokeScreenMobEffect extends MobEffect {
	public SmokeScreenMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.smoke_screen";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		SmokeScreenEffectStartedappliedProcedure
				.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Keeps the base attribute-map handling ahead of SmokeScreenEffecProcedure.
		super.m_6386_(entity, attributeMap, amplifier);
		SmokeScreenEffecProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
