/*
 * Marks an entity struck by this projectile. A living entity that passes the level check gets a
 * 10-tick MobEffectInstance at amplifier 1, with ambient and visible off. Every non-null entity,
 * living or not, gets "resurrectionwish" set to true.
 */
package brareto.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SoulVolunteeProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _live && !_live.m_9236_().m_5776_())
			_live.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
		entity.getPersistentData().m_128379_("resurrectionwish", true);
	}
}
