package brareto.potion;

import brareto.procedures.TeleportingEffectExpires2Procedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class TeleportingMobEffect extends MobEffect {
	public TeleportingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10053121);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.teleporting";
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		TeleportingEffectExpires2Procedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
