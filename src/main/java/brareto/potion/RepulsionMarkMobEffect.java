/*
 * Neutral status effect that defines only its category, its colour and its translation key, with
 * no hooks.
 */
package brareto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RepulsionMarkMobEffect extends MobEffect {
	public RepulsionMarkMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6737152);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.repulsion_mark";
	}
}
