/*
 * Ticks down an aura's lifetime and keeps two effects on it. Each call subtracts one from
 * sacred_life until it reaches 0, then discards the entity on the server. Every call also renews a
 * 60-tick immunity effect and slow falling on the entity, with no ambient flag and no visible
 * particles.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SacredFieldAuraOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing key reads as 0, so an aura without a lifetime is discarded on its first call.
		// A lifetime of 650 counts down to 0 over 650 calls and is discarded on the next.
		if (entity.getPersistentData().getDouble("sacred_life") != 0) {
			entity.getPersistentData().putDouble("sacred_life", (entity.getPersistentData().getDouble("sacred_life") - 1));
		} else {
			if (!entity.level().isClientSide())
				entity.discard();
		}
		// Both effects last 60 ticks and are reapplied on every call, so they do not lapse while
		// the entity keeps ticking.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(BraretoModMobEffects.INMUNITY.get(), 60, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0, false, false));
	}
}
