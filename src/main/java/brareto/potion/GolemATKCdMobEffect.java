/*
 * Neutral status effect with no hooks, made of a category, a colour and its translation key.
 */
package brareto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GolemATKCdMobEffect extends MobEffect {
	public GolemATKCdMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.golem_atk_cd";
	}
}
