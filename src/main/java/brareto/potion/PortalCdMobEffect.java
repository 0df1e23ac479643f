/*
 * Neutral status effect with no hooks, holding only a category, a colour and its translation key.
 */
package brareto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PortalCdMobEffect extends MobEffect {
	public PortalCdMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.portal_cd";
	}
}
