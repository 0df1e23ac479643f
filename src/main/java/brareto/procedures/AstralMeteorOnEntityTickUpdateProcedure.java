/*
 * Moves an entity each tick with a fixed horizontal drift and damped vertical motion, and
 * refreshes an immunity effect on it. When the entity is on the ground without the repulsion mark,
 * it impacts once: it marks itself, explodes, removes itself and emits particles. It also queues a
 * delayed summon of ASTRAL_KHIGHT at the impact point.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModEntities;
import brareto.init.BraretoModMobEffects;
import brareto.init.BraretoModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AstralMeteorOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20096_()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(BraretoModMobEffects.REPULSION_MARK.get()) : false) == false)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.REPULSION_MARK.get(), 60, 1, false, false));
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_254849_(null, x, y, z, 25, Level.ExplosionInteraction.TNT);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// The removal is repeated with delay 20 and the summon is queued at 21, so it comes
			// after. Both lambdas use the x, y, z captured at impact.
			BraretoMod.queueServerWork(20, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
			BraretoMod.queueServerWork(21, () -> {
				if (world instanceof ServerLevel _level) {
					BraretoModEntities.ASTRAL_KHIGHT.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				}
			});
			// 20 passes, each sending 5 particles of each of two types, emit 200 particles in all.
			// They are spread by the entity's m_20154_ components at speed 2; zeroing the motion
			// on every pass has the same effect as doing it once.
			for (int index0 = 0; index0 < 20; index0++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(BraretoModParticleTypes.PURPLE_THING.get(), x, y, z, 5,
							entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 5, entity.m_20154_().f_82479_,
							entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2);
				entity.m_20256_(new Vec3(0, 0, 0));
			}
		}
		// Runs every tick, impact or not. Speed on x and z is fixed at 0.3 while vertical speed
		// decays by 0.8, so -1.0 becomes -0.8.
		entity.m_20256_(new Vec3(0.3, (entity.m_20184_().m_7098_() * 0.8), 0.3));
		// Refreshed each tick for 60 ticks at amplifier 1 with default visibility flags.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.INMUNITY.get(), 60, 1));
	}
}
