package brareto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no procedures.
 */
public class RafagaCDMobEffect extends MobEffect {
	public RafagaCDMobEffect() {
		// -1 is 0xFFFFFFFF, so the RGB part is white.
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.rafaga_cd";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
