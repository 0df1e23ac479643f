/*
 * Defines a beneficial effect that runs no procedures; it overrides only the key string and
 * m_6584_, which returns true for any input.
 */
package brareto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InmunityMobEffect extends MobEffect {
	public InmunityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -256);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.inmunity";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
