/*
 * Neutral status effect that defines only its category, its colour and its translation key, with
 * no hooks.
 */
package brareto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ShrineCdMobEffect extends MobEffect {
	public ShrineCdMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16724788);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.shrine_cd";
	}
}
