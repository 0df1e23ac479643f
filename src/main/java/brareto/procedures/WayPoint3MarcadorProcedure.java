/*
 * Registers a third waypoint for the entity: it sets the entity's WayPointCheck3 flag and the
 * world's TeleportationActivado flag, stores the entity's rounded coordinates, and plays a bell
 * sound. It then schedules a marker spawn one block above the given position and draws a new
 * shared wp_holder code into the entity's w3_code. The spawn task never reads wp_holder, so
 * drawing the code after queuing the spawn does not affect it.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModEntities;
import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WayPoint3MarcadorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WayPointCheck3 = true;
			capability.syncPlayerVariables(entity);
		});
		BraretoModVariables.MapVariables.get(world).TeleportationActivado = true;
		BraretoModVariables.MapVariables.get(world).syncData(world);
		// Pattern ## drops fractions with half-even rounding, e.g. 100.5 gives 100 and 101.5 gives
		// 102.
		String coords = " X:" + new java.text.DecimalFormat("##").format(entity.m_20185_()) + " Y:"
				+ new java.text.DecimalFormat("##").format(entity.m_20186_()) + " Z:"
				+ new java.text.DecimalFormat("##").format(entity.m_20189_());
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WayPoint3Coords = coords;
			capability.syncPlayerVariables(entity);
		});
		if (world instanceof Level _level) {
			// On the server side, the sound is broadcast to nearby players; the client only plays
			// it locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:legendarybell"))),
						SoundSource.NEUTRAL, 0.7f, 1);
			} else {
				_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:legendarybell"))),
						SoundSource.NEUTRAL, 0.7f, 1, false);
			}
		}
		{
			// Runs one server tick later and reads FuerzaDeBell at that moment. Exactly 4 spawns
			// DROWNED_MARK_3 and anything else spawns WAY_POINT_3, only in a ServerLevel, with the
			// spawned entity's motion zeroed.
			BraretoMod.queueServerWork(1, () -> {
				if ((entity
						.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = BraretoModEntities.DROWNED_MARK_3.get().m_262496_(_level,
								BlockPos.m_274561_(x, y + (1), z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = BraretoModEntities.WAY_POINT_3.get().m_262496_(_level,
								BlockPos.m_274561_(x, y + (1), z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
				}
			});
		}
		// Draws a new code from 1 to 1000 inclusive, e.g. 58, and syncs it before copying it into
		// w3_code.
		BraretoModVariables.MapVariables
				.get(world).wp_holder = Mth
						.m_216271_(RandomSource.m_216327_(), 1, 1000);
		BraretoModVariables.MapVariables.get(world).syncData(world);
		double code = BraretoModVariables.MapVariables.get(world).wp_holder;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.w3_code = code;
			capability.syncPlayerVariables(entity);
		});
	}
}
