/*
 * Either summons a teleport aura or records a waypoint when the player stops using the item,
 * depending on the player's WayPoint1 flag in the mod's player-variables capability. With the flag
 * set, an AURA_TELEPORTATION entity is summoned at the given coordinates. Without it, the marker
 * procedure runs and the entity's current X, Y and Z are saved into the capability.
 */
package brareto.procedures;

import brareto.init.BraretoModEntities;
import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class RecallinggemOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so the flag then reads as
		// that object's default.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint1) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ((EntityType) BraretoModEntities.AURA_TELEPORTATION.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Zeroes the summoned entity's velocity so it stays where it spawned.
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		} else if (!(entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint1) {
			Waypoint1MarcadorProcedure.execute(world, x, y, z, entity);
			{
				// Each coordinate is stored with its own ifPresent and syncPlayerVariables call,
				// so a full save syncs three times, and nothing is saved if the capability is
				// absent.
				double _setval = entity.m_20185_();
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Waypoint1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Waypoint1Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Waypoint1Z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
