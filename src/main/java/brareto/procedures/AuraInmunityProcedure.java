/*
 * Gives a living entity a 25-tick INMUNITY effect at amplifier 1 with hidden particles, skipping
 * non-living entities and the client side.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AuraInmunityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.INMUNITY.get(), 25, 1, false, false));
	}
}
