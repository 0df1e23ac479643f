/*
 * Defines a beneficial mob effect whose three hooks each call a procedure. m_6385_ sends
 * entity.m_9236_(), the entity's m_20185_, m_20186_ and m_20189_ values and the entity itself.
 * m_6742_ sends entity.m_9236_() and the entity, and m_6386_ sends the entity alone. No procedure
 * receives the amplifier, so every level of the effect is handled alike here.
 */
package brareto.potion;

import brareto.procedures.EnteringportalEffectExpiresProcedure;
import brareto.procedures.EnteringportalEffectStartedappliedProcedure;
import brareto.procedures.EnteringportalOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class EnteringportalMobEffect extends MobEffect {
	public EnteringportalMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.enteringportal";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		EnteringportalEffectStartedappliedProcedure
				.execute(entity.m_9236_(), entity.m_20185_(),
						entity.m_20186_(), entity.m_20189_(),
						entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		EnteringportalOnEffectActiveTickProcedure
				.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Calls the superclass version before EnteringportalEffectExpiresProcedure, so the base
		// handling of the attribute map finishes first.
		super.m_6386_(entity, attributeMap, amplifier);
		EnteringportalEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
