/*
 * Beneficial status effect with no per-tick behaviour. It calls one procedure when it is added and
 * another when it is removed, each given the entity's level and position at that moment.
 */
package brareto.potion;

import brareto.procedures.PortalsEffectStartedappliedProcedure;
import brareto.procedures.PortalsEndProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class PortalsMobEffect extends MobEffect {
	public PortalsMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.portals";
	}

	/**
	 * Unlike the removal hook below, this start hook does not call the base method before running
	 * its procedure.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		PortalsEffectStartedappliedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Calls the base removal first, then the end procedure. This hook fires whenever the effect
	 * leaves the entity, whether it expires or is cleared early.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		PortalsEndProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
