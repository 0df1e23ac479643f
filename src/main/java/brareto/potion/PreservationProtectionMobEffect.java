/*
 * Defines a beneficial effect driven by two procedures. On each tick, m_6742_ passes
 * entity.m_9236_(), the entity's m_20185_, m_20186_ and m_20189_ values and the entity to
 * PreservationProtectionOnEffectActiveTickProcedure. m_6386_ passes the entity to
 * PreservationProtectionEffectExpiresProcedure, and no procedure runs from m_6385_.
 */
package brareto.potion;

import brareto.procedures.PreservationProtectionEffectExpiresProcedure;
import brareto.procedures.PreservationProtectionOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class PreservationProtectionMobEffect extends MobEffect {
	public PreservationProtectionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -26317);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.preservation_protection";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		PreservationProtectionOnEffectActiveTickProcedure
				.execute(entity.m_9236_(), entity.m_20185_(),
						entity.m_20186_(), entity.m_20189_(),
						entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass runs before the expiry procedure, so the base attribute-map handling is
		// done by the time the procedure starts.
		super.m_6386_(entity, attributeMap, amplifier);
		PreservationProtectionEffectExpiresProcedure
				.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
