/*
 * Either sets off toward the saved waypoint 6 or saves where the entity stands as waypoint 6,
 * based on the WayPoint6Check capability flag, which stays unchanged here. The travel branch
 * schedules an AURA_TELEPORTATION spawn and flags the entity as a teleporter with a random id. It
 * also copies waypoint 6's position and dimension into the world-wide siguiendo fields. The saving
 * branch first calls Waypoint6MarcadorProcedure, then records position and dimension data in the
 * capability, syncing after every write.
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

/**
 * Toggles waypoint 6 as MarkSet3Procedure does waypoint 3, with the waypoint 6 fields.
 */
public class MarkSet6Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint6Check)) {
			// The task is queued with delay 1 and keeps the x, y, z captured now. Nothing spawns
			// unless the world is a ServerLevel, and a spawned aura has its velocity zeroed.
			BraretoMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					// The point is floored to its containing block; for example, (3.9, 12.0, -7.2)
					// becomes (3, 12, -8).
					Entity entityToSpawn = BraretoModEntities.AURA_TELEPORTATION.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			});
			{
				// estaenwaypoint is set to 6 now and again at the end of this branch. A missing
				// capability makes ifPresent skip the write.
				double _setval = 6;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.estaenwaypoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128379_("Teleporter", true);
			// The id is drawn from 1 to 1000 inclusive and stored under both TpOwnerId and
			// TpAuraId, so both tags carry one value.
			BraretoModVariables.MapVariables.get(world).tpowner = Mth.m_216271_((RandomSource.m_216327_()), 1, 1000);
			BraretoModVariables.MapVariables.get(world).syncData(world);
			entity.getPersistentData().m_128347_("TpOwnerId", BraretoModVariables.MapVariables.get(world).tpowner);
			entity.getPersistentData().m_128347_("TpAuraId", BraretoModVariables.MapVariables.get(world).tpowner);
			// The four siguiendo fields are each synced after being set, giving four separate
			// updates.
			BraretoModVariables.MapVariables.get(world).siguiendoX = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint6X;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			BraretoModVariables.MapVariables.get(world).siguiendoY = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint6Y;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			BraretoModVariables.MapVariables.get(world).siguiendoZ = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint6Z;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			BraretoModVariables.MapVariables.get(world).siguiendodimension = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Dimension6;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			{
				double _setval = 6;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.estaenwaypoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).WayPoint6Check)) {
			// This is called before the capability fields are overwritten, so it still sees the
			// old waypoint 6 there.
			Waypoint6MarcadorProcedure.execute(world, x, y, z, entity);
			{
				// The saved position is the entity's own location, not the x, y, z passed in.
				double _setval = (entity.m_20185_());
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WayPoint6X = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.m_20186_());
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WayPoint6Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.m_20189_());
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WayPoint6Z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// A missing Dimension tag stores 0, which MoverdorDeDimensionesProcedure maps to
				// the Overworld.
				double _setval = (entity.getPersistentData().m_128459_("Dimension"));
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (entity.getPersistentData().m_128461_("DimensionName"));
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WP6Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
