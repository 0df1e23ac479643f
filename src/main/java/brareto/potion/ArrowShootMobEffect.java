/*
 * Beneficial status effect that defines only its category, its colour and its translation key, and
 * has no hooks of its own.
 */
package brareto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ArrowShootMobEffect extends MobEffect {
	public ArrowShootMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10040065);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.arrow_shoot";
	}
}
