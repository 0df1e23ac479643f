/*
 * Neutral status effect with no hooks, made of a category, a colour and its translation key.
 */
package brareto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ShardBowMarkMobEffect extends MobEffect {
	public ShardBowMarkMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10040065);
	}

	@Override
	public String m_19481_() {
		return "effect.brareto.shard_bow_mark";
	}
}
