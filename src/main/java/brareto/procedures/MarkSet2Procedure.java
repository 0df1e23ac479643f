/*
 * Handles waypoint slot 2 through the entity's player-variables capability, switching on
 * WayPoint2Check. When it is true, the code queues an AURA_TELEPORTATION spawn at (x, y, z), sets
 * estaenwaypoint to 2 and sets the Teleporter flag. It then draws a new tpowner id into the shared
 * map variables, copies that id onto the entity, and copies the saved waypoint 2 coordinates and
 * Dimension2 into the shared siguiendo fields. When it is false, the code runs
 * WayPoint2MarcadorProcedure and saves the entity's current position and dimension as waypoint 2.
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

public class MarkSet2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, reads fall back to a fresh PlayerVariables and every
		// ifPresent write below does nothing.
		if (((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint2Check)) {
			BraretoMod.queueServerWork(1, () -> {
				// The lambda captures world and x, y, z from this call; nothing spawns unless the
				// world is a ServerLevel.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = BraretoModEntities.AURA_TELEPORTATION.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			});
			{
				double _setval = 2;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.estaenwaypoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128379_("Teleporter", true);
			// The id comes from m_216271_ with bounds 1 and 1000 on a new RandomSource; the same
			// value is stored under both TpOwnerId and TpAuraId on the entity.
			BraretoModVariables.MapVariables.get(world).tpowner = Mth.m_216271_((RandomSource.m_216327_()), 1, 1000);
			BraretoModVariables.MapVariables.get(world).syncData(world);
			entity.getPersistentData().m_128347_("TpOwnerId", BraretoModVariables.MapVariables.get(world).tpowner);
			entity.getPersistentData().m_128347_("TpAuraId", BraretoModVariables.MapVariables.get(world).tpowner);
			// Each shared field is followed by its own syncData call, so every change is synced
			// separately.
			BraretoModVariables.MapVariables.get(world).siguiendoX = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint2X;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			BraretoModVariables.MapVariables.get(world).siguiendoY = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint2Y;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			BraretoModVariables.MapVariables.get(world).siguiendoZ = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint2Z;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			BraretoModVariables.MapVariables.get(world).siguiendodimension = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Dimension2;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			{
				// estaenwaypoint is set to 2 again, this time after the map variables have been
				// synced.
				double _setval = 2;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.estaenwaypoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint2Check)) {
			// The marker procedure gets the passed-in x, y, z, but the waypoint fields below take
			// the entity's own m_20185_/m_20186_/m_20189_ values.
			WayPoint2MarcadorProcedure.execute(world, x, y, z, entity);
			{
				double _setval = (entity.m_20185_());
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WayPoint2X = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.m_20186_());
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WayPoint2Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.m_20189_());
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WayPoint2Z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The dimension values come from the entity's persistent data under the Dimension
				// and DimensionName keys, not from the world.
				double _setval = (entity.getPersistentData().m_128459_("Dimension"));
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (entity.getPersistentData().m_128461_("DimensionName"));
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WP2Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
