package brareto.procedures;

import brareto.init.BraretoModMobEffects;
import brareto.init.BraretoModParticleTypes;
import brareto.network.BraretoModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Toggle action for the bell. The first use starts the smoke screen, and a second use while it is
 * active stops it.
 */
public class SmokeScreenUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Assigned here but never read in the code that follows.
		boolean activado = false;
		// Only allow usage when the bell cooldown is zero.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellcd == 0) {
			// Starting the smoke screen: no smoke screen is currently active on the entity.
			if (!entity.getPersistentData().m_128471_("smokescreen")) {
				{
					// A short 10 cooldown stops an instant second press from cancelling the
					// screen. When the effect ends, the longer 300 is set.
					double _setval = 10;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bellcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Flag that the smoke screen buff is active.
				entity.getPersistentData().m_128379_("smokescreen", true);
				// Apply the smoke screen mob effect for 220 ticks at level 1.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.SMOKE_SCREEN.get(), 220, 0, false, false));
				// Spawn the smoke screen particle cloud around the caster (server side only).
				if (world instanceof ServerLevel _level)
					_level.m_8767_(BraretoModParticleTypes.SMOKE_SCREEN_PARTICLE.get(), x, y, z, 100, 3, 3, 3, 0);
				// Collect all entities within 5 blocks so we can apply the smoke screen effects to them.
				{
					// A zero-size box inflated by 5 gives a cube reaching 5 blocks in each
					// direction around (x, y, z), not a sphere.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// The caster is skipped so it does not get the debuffs meant for nearby
						// entities.
						if (entityiterator == entity)
							continue;
						// Inside the cloud: apply three vanilla effects to every entity except the caster.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 100, 1, false, false));
					}
				}
				// Find all mobs that were targeting the caster within 80 blocks and clear their targets.
				{
					Vec3 _center = new Vec3(x, y, z);
					// Searches a cube 80 blocks in each direction. Sorting by distance has no
					// effect on which entities are found.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(80), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only mobs whose current target is the caster are cleared. Other aggro is
						// left alone.
						if ((entityiterator instanceof Mob _entity ? _entity.m_5448_() : null) == entity && entityiterator instanceof Mob) {
							try {
								((Mob) entityiterator).m_6710_(null);
							} catch (Exception _tgtex) {
								// A failure to clear one target is printed and the loop carries on
								// with the rest.
								_tgtex.printStackTrace();
							}
						}
					}
				}
			} else if (entity.getPersistentData().m_128471_("smokescreen")) {
				// Stopping the smoke screen: remove the buff and clear all related effects/flags.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(BraretoModMobEffects.SMOKE_SCREEN.get());
				// The effect granted at start can outlast this removal path. It is removed here so
				// the caster is not left with it.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19609_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19596_);
				// The stop branch does not restore armor or set a cooldown, and it changes no
				// attribute values.
				entity.getPersistentData().m_128379_("smokescreen", false);
			}
		}
	}
}
