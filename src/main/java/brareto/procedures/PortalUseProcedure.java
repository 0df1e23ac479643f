/*
 * Runs only when the entity's bellcd is 0. It first stores a PORTALS duration chosen by
 * FuerzaDeBell, then defers the real work by one tick. If the entity already has PORTALS or
 * PORTAL_ATTACK, the deferred step toggles PORTAL_ATTACK. Otherwise it starts PORTALS, sets a
 * short cooldown, and makes mobs within 80 blocks that target the entity drop that target.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PortalUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double fuerza = 0;
		// When the entity has no capability, each read goes to a fresh default PlayerVariables
		// instance, so the checks see that class's default field values.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellcd == 0) {
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 1) {
				// Durations are in ticks: levels 1 to 4 map to 80, 100, 200 and 300, which is 4,
				// 5, 10 and 15 seconds. Any other level leaves the previous p_duration untouched.
				entity.getPersistentData().m_128347_("p_duration", 80);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 2) {
				entity.getPersistentData().m_128347_("p_duration", 100);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 3) {
				entity.getPersistentData().m_128347_("p_duration", 200);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				entity.getPersistentData().m_128347_("p_duration", 300);
			}
			// The closure captures entity, world and the position, and runs one tick later via
			// queueServerWork.
			BraretoMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21023_(BraretoModMobEffects.PORTALS.get()) || entity instanceof LivingEntity _livingEntity0
						&& _livingEntity0.m_21023_(BraretoModMobEffects.PORTAL_ATTACK.get())) {
					// With PORTALS but no PORTAL_ATTACK, a 20-tick PORTAL_ATTACK is added. With
					// both, it is removed. With PORTAL_ATTACK alone, neither branch matches and
					// nothing changes.
					if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21023_(BraretoModMobEffects.PORTALS.get()) && entity instanceof LivingEntity _livingEntity9
							&& !_livingEntity9.m_21023_(BraretoModMobEffects.PORTAL_ATTACK.get())) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.PORTAL_ATTACK.get(), 20, 0, (false), (false)));
					} else if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21023_(BraretoModMobEffects.PORTALS.get()) && entity instanceof LivingEntity _livingEntity17
							&& _livingEntity17.m_21023_(BraretoModMobEffects.PORTAL_ATTACK.get()) && entity instanceof LivingEntity _entity23)
						_entity23.m_21195_(BraretoModMobEffects.PORTAL_ATTACK.get());
				} else {
					{
						// Cooldown of 10 is set on entry; the PORTALS expiry later sets it to 300.
						double _setval = 10;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bellcd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The stored double is truncated to int for the effect duration. If no level
					// from 1 to 4 was ever seen, p_duration reads as 0.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.PORTALS.get(), (int) entity.getPersistentData().m_128459_("p_duration"), 0, (false), (false)));
					{
						final Vec3 _center = new Vec3(x, y, z);
						// Inflating by 80 gives a 160-block cube around the position.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(80), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Non-mob entities yield null, which never equals the non-null entity,
							// so only mobs currently targeting this entity are affected.
							if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entity)) {
								if (entityiterator instanceof Mob _entity) {
									try {
										// Clearing the target is wrapped so that an exception is
										// printed and the loop moves on to the next mob.
										_entity.m_6710_(null);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
						}
					}
				}
			});
		}
	}
}
