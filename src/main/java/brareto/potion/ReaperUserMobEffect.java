/*
 * Defines a beneficial effect whose only hook is m_6386_, which calls
 * ReaperUserEffectExpiresProcedure with the entity. Adding the effect or ticking it runs no
 * procedure from this class.
 */
package brareto.potion;

import brareto.procedures.ReaperUserEffectExpiresProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ReaperUserMobEffect extends MobEffect {
	public ReaperUserMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3407872);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.reaper_user";
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass call comes first, so its attribute-map work is done before the procedure
		// runs.
		super.m_6386_(entity, attributeMap, amplifier);
		ReaperUserEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
