/*
 * Each call advances a persistent AuraLifeTime counter on the entity and acts by its value. On
 * every server-side call it also refreshes an effect on the entity. When the counter reaches
 * exactly 5, it launches and damages other entities near a three-block column starting at the
 * given position. Once the counter is past 20, it fills that column with DIMENSIONAL_WASTELAND and
 * removes the entity.
 */
package brareto.procedures;

import brareto.init.BraretoModBlocks;
import brareto.init.BraretoModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PileOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The effect lasts 60 ticks with amplifier 1 and is re-added on each server-side call, so
		// it stays active for as long as these calls keep coming.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.INMUNITY.get(), 60, 1, (false), (false)));
		// A missing key reads as 0, so the first call stores 1. The fifth call stores 5, and the
		// twenty-first stores 21.
		entity.getPersistentData().m_128347_("AuraLifeTime", entity.getPersistentData().m_128459_("AuraLifeTime") + 1);
		// The test is for equality, so the strike happens on one call only. Values 6 to 20 fall
		// through both branches and do nothing.
		if (entity.getPersistentData().m_128459_("AuraLifeTime") == 5) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box is inflated by 1 around a point, giving a 2x2x2 cube around each centre.
				// Sorting by squared distance only sets the order in which entities are hit.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The aura entity is skipped. The three cubes overlap by one block, so an
					// entity inside two of them is launched and damaged once per cube.
					if (entityiterator != entity) {
						// Only vertical velocity is replaced with 1.5; horizontal motion is kept.
						entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), 1.5, entityiterator.m_20184_().m_7094_()));
						// Deals 10 damage using a vanilla damage type, looked up through the
						// world's registry access.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 10);
					}
				}
			}
			{
				// This is the same strike centred one block higher.
				final Vec3 _center = new Vec3(x, y + 1, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), 1.5, entityiterator.m_20184_().m_7094_()));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 10);
					}
				}
			}
			{
				// This is the same strike centred two blocks higher, so together the three cubes
				// cover y-1 to y+3.
				final Vec3 _center = new Vec3(x, y + 2, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), 1.5, entityiterator.m_20184_().m_7094_()));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), 10);
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("AuraLifeTime") > 20) {
			// Flag 3 updates neighbours and sends the change to clients. This branch repeats on
			// every call past 20 until the entity is removed.
			world.m_7731_(BlockPos.m_274561_(x, y + 0, z), BraretoModBlocks.DIMENSIONAL_WASTELAND.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), BraretoModBlocks.DIMENSIONAL_WASTELAND.get().m_49966_(), 3);
			world.m_7731_(BlockPos.m_274561_(x, y + 2, z), BraretoModBlocks.DIMENSIONAL_WASTELAND.get().m_49966_(), 3);
			// Removal happens only on the server. A client-side call keeps counting and placing
			// blocks, but does not remove the entity.
			if (!(entity.m_9236_().m_5776_())) {
				entity.m_146870_();
			}
		}
	}
}
