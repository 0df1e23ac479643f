/*
 * Defines a beneficial mob effect that differs from EnteringportalMobEffect only in its key
 * string. Its m_6385_, m_6742_ and m_6386_ hooks call the same three Enteringportal procedures
 * with the same arguments, so a change to those procedures changes both effects.
 */
package brareto.potion;

import brareto.procedures.EnteringportalEffectExpiresProcedure;
import brareto.procedures.EnteringportalEffectStartedappliedProcedure;
import brareto.procedures.EnteringportalOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ExitingPortalMobEffect extends MobEffect {
	public ExitingPortalMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.exiting_portal";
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
		super.m_6386_(entity, attributeMap, amplifier);
		EnteringportalEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true whatever the duration and amplifier, so m_6742_ runs on every tick the
		// effect is active.
		return true;
	}
}
