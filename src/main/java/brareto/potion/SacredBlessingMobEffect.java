/*
 * Defines a beneficial effect that calls SacredBlessingOnEffectActiveTickProcedure from m_6385_,
 * not from m_6742_, which is not overridden. That call is therefore tied to m_6385_ and not to the
 * tick hook, despite the procedure's name.
 */
package brareto.potion;

import brareto.procedures.SacredBlessingOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SacredBlessingMobEffect extends MobEffect {
	public SacredBlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -8801025);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.sacred_blessing";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		SacredBlessingOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
