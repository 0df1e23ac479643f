/*
 * Pushes entities near a point when the user's bellcd is zero, with strength and direction taken
 * from the user's player variables. The user first gets a short REPULSION_MARK effect. Then each
 * entity in a cube around (x, y, z) that is neither the user nor marked has its motion replaced,
 * adds to the user's cooldown and sends a particle burst. A last burst follows the user's look
 * direction.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;
import brareto.init.BraretoModParticleTypes;
import brareto.network.BraretoModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RepulsionUseProcedure {
	/**
	 * x, y, z is the centre of the search box and of both particle bursts, and need not be the
	 * user's position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity user = null;
		double Stun_X = 0;
		double Stun_Y = 0;
		double Stun_Z = 0;
		double Value_X = 0;
		double Value_Y = 0;
		double Value_Z = 0;
		double Area = 0;
		// Runs only when bellcd is exactly 0, so any leftover cooldown makes the call do nothing;
		// if the capability is absent, reads fall back to a fresh PlayerVariables and its default
		// values.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellcd == 0) {
			user = entity;
			// Area is the cube's edge length: FuerzaDeBell 2 gives 6, so the box reaches 3 blocks
			// from the centre on each axis.
			Area = 4 + (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell;
			// TipoDeBell above 2 selects positive factors that later scale the user's look vector;
			// otherwise negative factors scale each target's own look vector. Value_X/Y/Z are
			// still 0 here, so each Stun value is just the listed constant, and a FuerzaDeBell
			// outside 1 to 4 leaves all three at 0.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell > 2) {
				if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 1) {
					Stun_X = Value_X + 1.3;
					Stun_Y = Value_Y + 1.3;
					Stun_Z = Value_Z + 1.3;
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 2) {
					Stun_X = Value_X + 1.5;
					Stun_Y = Value_Y + 1.4;
					Stun_Z = Value_Z + 1.5;
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 3) {
					Stun_X = Value_X + 1.6;
					Stun_Y = Value_Y + 1.5;
					Stun_Z = Value_Z + 1.6;
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
					Stun_X = Value_X + 1.7;
					Stun_Y = Value_Y + 1.6;
					Stun_Z = Value_Z + 1.7;
				}
			} else {
				// Negative factors reverse the vector they multiply: with FuerzaDeBell 1, a target
				// looking along (0, 0, 1) gets motion (0, 0, -1.3).
				if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 1) {
					Stun_X = Value_X + -1.3;
					Stun_Y = Value_Y + -1.25;
					Stun_Z = Value_Z + -1.3;
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 2) {
					Stun_X = Value_X + -1.5;
					Stun_Y = Value_Y + -1.4;
					Stun_Z = Value_Z + -1.5;
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 3) {
					Stun_X = Value_X + -1.6;
					Stun_Y = Value_Y + -1.5;
					Stun_Z = Value_Z + -1.6;
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
					Stun_X = Value_X + -1.7;
					Stun_Y = Value_Y + -1.6;
					Stun_Z = Value_Z + -1.7;
				}
			}
			// Applied on the server side only and lasting 4 ticks; marked entities are skipped in
			// the loop, so both this mark and the identity check keep the user from being pushed.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.REPULSION_MARK.get(), 4, 1, false, false));
			Vec3 _center = new Vec3(x, y, z);
			// Every entity type is collected, including items and the user if inside the box,
			// sorted nearest first by squared distance to the centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(Area / 2), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator.m_6144_()) {
					Value_X = 0.4;
					Value_Y = 0.6;
					Value_Y = 0.4;
				} else if (!entityiterator.m_20096_()) {
					Value_Y = -0.2;
					Value_Y = -0.2;
					Value_Y = -0.2;
				} else {
					Value_X = 0;
					Value_Y = 0;
					Value_Y = 0;
				}
				// A target is pushed only if it is not the user and, when living, lacks
				// REPULSION_MARK; non-living entities always pass the mark test.
				if ((!(entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(BraretoModMobEffects.REPULSION_MARK.get())) && !(entityiterator == entity))) {
					if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell > 2) {
						{
							// Motion is replaced, not added to: with Stun (1.5, 1.4, 1.5) and a
							// user looking along (1, 0, 0), the target's motion becomes (1.5, 0,
							// 0).
							Vec3 _setval = new Vec3(Stun_X * (entity.m_20154_().f_82479_), Stun_Y * (entity.m_20154_().f_82480_), Stun_Z * (entity.m_20154_().f_82481_));
							entityiterator.m_20256_(_setval);
						}
					} else {
						{
							Vec3 _setval = new Vec3(1 * Stun_X * (entityiterator.m_20154_().f_82479_), 1 * Stun_Y * (entityiterator.m_20154_().f_82480_), 1 * Stun_Z * (entityiterator.m_20154_().f_82481_));
							entityiterator.m_20256_(_setval);
						}
					}
					{
						// The cooldown grows by 15 for each pushed entity, so pushing three
						// entities from zero leaves bellcd at 45; syncPlayerVariables runs after
						// every increase.
						double _setval = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellcd + 15;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bellcd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Sent once per pushed entity, always at the centre rather than at the target:
					// FuerzaDeBell 2 gives 50 particles with spread (5, 3, 3) and speed 0.1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(BraretoModParticleTypes.REPULSIVE_PARTICLE.get(), x, y, z,
								(int) (25 * (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell),
								(3 + (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell),
								(1 + (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell),
								(1 + (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell), 0.1);
				}
			}
			// Sent once per use that passed the cooldown check, even when nothing was pushed, one
			// block above the centre with the user's look vector components as the spread.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BraretoModParticleTypes.PURPLE_THING.get(), x, (y + 1), z, 15, entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1);
		}
	}
}
