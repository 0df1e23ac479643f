/*
 * On a hit, gives a living target a vanilla MobEffects effect for 10 ticks at amplifier 1, server
 * side only, then marks the entity with a persistent resurrection flag.
 */
package brareto.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ResurectionParticleProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
		// Set outside the living check, so any entity hit stores the boolean as true.
		entity.getPersistentData().m_128379_("resurrection", true);
	}
}
