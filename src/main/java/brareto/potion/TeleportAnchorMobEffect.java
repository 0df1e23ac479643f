/*
 * Neutral status effect that holds only a category, a colour and its translation key, and has no
 * hooks.
 */
package brareto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TeleportAnchorMobEffect extends MobEffect {
	public TeleportAnchorMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10053121);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.teleport_anchor";
	}
}
