/*
 * Runs the shard bow's use action, gated on the player's bellcd being zero. Past the gate, it
 * copies FuerzaDeBell into the map-wide Global_BStrength. Strengths 1 to 4 each launch the entity
 * straight up, give a short ARROW_SHOOT effect and set bellcd to a nonzero cooldown, so later
 * calls do nothing until bellcd is zero again. Strengths 3 and 4 also queue a second lift, and
 * every call past the gate ends with SHARD_BOW_MARK.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ShardBowUseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double V_Z = 0;
		double V_Y = 0;
		double V_X = 0;
		if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables()).bellcd == 0) {
			// Each look-vector component is negated and doubled, so a component of 0.5 gives -1.0.
			V_Z = entity.m_20154_().f_82479_ * -2;
			V_Y = entity.m_20154_().f_82480_ * -2;
			V_X = entity.m_20154_().f_82481_ * -2;
			// The strength is stored and synced before the strength branches, so a strength with
			// no branch, such as 0 or 5, is still recorded here.
			BraretoModVariables.MapVariables.get(world).Global_BStrength = entity
					.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraretoModVariables.PlayerVariables()).FuerzaDeBell;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraretoModVariables.PlayerVariables()).FuerzaDeBell == 1) {
				// Replaces the entity's motion with a purely vertical 0.55, dropping any
				// horizontal speed; strengths 2, 3 and 4 use 0.6, 0.65 and 0.7.
				entity.m_20256_(new Vec3(0, 0.55, 0));
				// The effect is added only on the server side, with duration 8 and amplifier 1,
				// and with ambient and visible both false.
				if (entity instanceof LivingEntity _livingEntity1)
					if (!_livingEntity1.m_9236_().m_5776_())
						_livingEntity1.m_7292_(new MobEffectInstance(BraretoModMobEffects.ARROW_SHOOT.get(),
								8, 1, false, false));
				{
					double _setval = 200;
					// The write goes through ifPresent, so it is skipped for an entity without the
					// capability; the new cooldown is synced right after it is set.
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bellcd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraretoModVariables.PlayerVariables()).FuerzaDeBell == 2) {
				entity.m_20256_(new Vec3(0, 0.6, 0));
				if (entity instanceof LivingEntity _livingEntity1)
					if (!_livingEntity1.m_9236_().m_5776_())
						_livingEntity1.m_7292_(new MobEffectInstance(BraretoModMobEffects.ARROW_SHOOT.get(),
								8, 1, false, false));
				{
					double _setval = 200;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bellcd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraretoModVariables.PlayerVariables()).FuerzaDeBell == 3) {
				entity.m_20256_(new Vec3(0, 0.65, 0));
				if (entity instanceof LivingEntity _livingEntity1)
					if (!_livingEntity1.m_9236_().m_5776_())
						_livingEntity1.m_7292_(new MobEffectInstance(BraretoModMobEffects.ARROW_SHOOT.get(),
								8, 1, false, false));
				{
					// Strength 3 gets the longest cooldown, 360, while strength 4 gets 300.
					double _setval = 360;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bellcd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The queued action keeps the entity and, after a delay of 10, sets its motion to
				// 0.7 upward and adds ARROW_SHOOT again for a second lift.
				BraretoMod.queueServerWork(10, () -> {
					entity.m_20256_(new Vec3(0, 0.7, 0));
					if (entity instanceof LivingEntity _livingEntity23)
						if (!_livingEntity23.m_9236_().m_5776_())
							_livingEntity23.m_7292_(new MobEffectInstance(BraretoModMobEffects.ARROW_SHOOT.get(),
									8, 1, false, false));
				});
			}
			if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraretoModVariables.PlayerVariables()).FuerzaDeBell == 4) {
				entity.m_20256_(new Vec3(0, 0.7, 0));
				if (entity instanceof LivingEntity _livingEntity1)
					if (!_livingEntity1.m_9236_().m_5776_())
						_livingEntity1.m_7292_(new MobEffectInstance(BraretoModMobEffects.ARROW_SHOOT.get(),
								8, 1, false, false));
				{
					double _setval = 300;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bellcd = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				BraretoMod.queueServerWork(10, () -> {
					entity.m_20256_(new Vec3(0, 0.7, 0));
					if (entity instanceof LivingEntity _livingEntity23)
						if (!_livingEntity23.m_9236_().m_5776_())
							_livingEntity23.m_7292_(new MobEffectInstance(BraretoModMobEffects.ARROW_SHOOT.get(),
									8, 1, false, false));
				});
			}
			// Added for any strength that passed the gate, including ones with no branch above,
			// for duration 40 at amplifier 0.
			if (entity instanceof LivingEntity _livingEntity1)
				if (!_livingEntity1.m_9236_().m_5776_())
					_livingEntity1.m_7292_(new MobEffectInstance(BraretoModMobEffects.SHARD_BOW_MARK.get(), 40,
							0, false, false));
		}
	}
}
