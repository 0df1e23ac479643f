/*
 * Each call emits particles at the given position and ends PORTAL_ATTACK on a living entity that
 * no longer has PORTALS. This keeps the attack state from outlasting the portal state.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;
import brareto.init.BraretoModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PortalAttackOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Five particles are sent from the server only. The look vector's components serve as the
		// spread on each axis, with a speed of 1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(BraretoModParticleTypes.COOL_PARTICLE.get(), x, y, z, 5, entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1);
		// While PORTALS is active, the method returns early and leaves PORTAL_ATTACK in place.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21023_(BraretoModMobEffects.PORTALS.get())) {
			return;
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(BraretoModMobEffects.PORTAL_ATTACK.get());
		}
	}
}
