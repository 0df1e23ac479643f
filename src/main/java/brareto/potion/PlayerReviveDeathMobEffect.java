/*
 * Harmful status effect that defines only its category, its colour and its translation key, with
 * no hooks.
 */
package brareto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PlayerReviveDeathMobEffect extends MobEffect {
	public PlayerReviveDeathMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.player_revive_death";
	}
}
