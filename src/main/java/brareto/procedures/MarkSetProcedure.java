/*
 * When the player's first-waypoint flag is already set, this spawns a teleportation aura at the
 * given point and copies the stored waypoint into world-wide map variables under a fresh random
 * owner id. When the flag is not set, it instead records the entity's own position and dimension
 * as the waypoint. Per-player values live in the player-variables capability and world values in
 * MapVariables, and each write is followed by a sync.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModEntities;
import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class MarkSetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Reading through orElse with a new PlayerVariables means an entity without the capability
		// gets the default flag, and the ifPresent writes below then do nothing.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).WayPoint1) {
			// The spawn is queued as server work one tick later, so it runs after tpowner and the
			// siguiendo values below have been written in this call.
			BraretoMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = BraretoModEntities.AURA_TELEPORTATION.get()
							.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Zero velocity keeps the aura at the spawn point.
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			});
			{
				double _setval = 1.0;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.estaenwaypoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// These tags mark the player as the teleporter for this aura.
			entity.getPersistentData().m_128379_("Teleporter", true);
			BraretoModVariables.MapVariables
					.get(world).tpowner = Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
			BraretoModVariables.MapVariables.get(world).syncData(world);
			// The same id is stored under both keys on the player.
			entity.getPersistentData().m_128347_("TpOwnerId", BraretoModVariables.MapVariables.get(world).tpowner);
			entity.getPersistentData().m_128347_("TpAuraId", BraretoModVariables.MapVariables.get(world).tpowner);
			// Waypoint1 holds the X coordinate, since the else branch fills it from the entity's
			// X, so siguiendoX receives the saved X.
			BraretoModVariables.MapVariables
					.get(world).siguiendoX = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraretoModVariables.PlayerVariables())).Waypoint1;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			BraretoModVariables.MapVariables
					.get(world).siguiendoY = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraretoModVariables.PlayerVariables())).Waypoint1Y;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			BraretoModVariables.MapVariables
					.get(world).siguiendoZ = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraretoModVariables.PlayerVariables())).Waypoint1Z;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			BraretoModVariables.MapVariables
					.get(world).siguiendodimension = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraretoModVariables.PlayerVariables())).Dimension;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			{
				double _setval = 1.0;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.estaenwaypoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!(entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).WayPoint1) {
			// The marker procedure runs first; the values stored afterwards are the entity's own
			// position, not the x, y, z arguments.
			Waypoint1MarcadorProcedure.execute(world, x, y, z, entity);
			{
				double _setval = (entity.m_20186_());
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Waypoint1Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.m_20189_());
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Waypoint1Z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// X goes into the field named Waypoint1, the counterpart of Waypoint1Y and
				// Waypoint1Z.
				double _setval = (entity.m_20185_());
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Waypoint1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// getDouble returns 0 when the Dimension key is missing from persistent data.
				double _setval = (entity.getPersistentData().m_128459_("Dimension"));
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = entity.getPersistentData().m_128461_("DimensionName");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WP1Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
