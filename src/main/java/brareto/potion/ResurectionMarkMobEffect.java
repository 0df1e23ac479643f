/*
 * Beneficial status effect that holds only a category, a colour and its translation key, and has
 * no hooks.
 */
package brareto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ResurectionMarkMobEffect extends MobEffect {
	public ResurectionMarkMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -256);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.resurection_mark";
	}
}
