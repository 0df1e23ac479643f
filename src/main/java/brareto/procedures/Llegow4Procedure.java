/*
 * When ViajandoWayPoint is 4, decides whether the entity has reached waypoint 4. Any other entity
 * nearby whose Point4Code equals w4_code sets the shared Llego flag. The set flag then stops the
 * trip by resetting ViajandoWayPoint to 0, halting motion and removing TELEPORTING.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Llegow4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ViajandoWayPoint == 4) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Finds entities within 4 blocks of (x, y, z) on each axis, closest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the caller. A missing Point4Code reads as 0, so with w4_code at 0 any
					// untagged entity in range also counts.
					if (!(entityiterator == entity) && entityiterator.getPersistentData().m_128459_("Point4Code") == (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).w4_code) {
						BraretoModVariables.MapVariables.get(world).Llego = true;
						BraretoModVariables.MapVariables.get(world).syncData(world);
					}
				}
			}
			// Because Llego is shared world state, a true value from any previous call also
			// completes this trip.
			if (BraretoModVariables.MapVariables.get(world).Llego) {
				BraretoModVariables.MapVariables.get(world).Llego = false;
				BraretoModVariables.MapVariables.get(world).syncData(world);
				{
					double _setval = 0;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ViajandoWayPoint = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.m_20256_(new Vec3(0, 0, 0));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(BraretoModMobEffects.TELEPORTING.get());
			}
		}
	}
}
