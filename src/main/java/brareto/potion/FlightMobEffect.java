/*
 * Beneficial status effect that defines only its category, its colour and its translation key,
 * with no hooks.
 */
package brareto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FlightMobEffect extends MobEffect {
	public FlightMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3342337);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.flight";
	}
}
