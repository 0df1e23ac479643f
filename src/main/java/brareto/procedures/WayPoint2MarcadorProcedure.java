/*
 * Registers a second waypoint for the entity: it sets the entity's WayPoint2Check flag and the
 * world's TeleportationActivado flag, and schedules a marker spawn one block above the given
 * position. It then draws a new shared wp_holder code into the entity's w2_code, stores the
 * entity's rounded coordinates as text, and plays a resonance sound. Each capability write has its
 * own sync call.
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

public class WayPoint2MarcadorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WayPoint2Check = true;
			capability.syncPlayerVariables(entity);
		});
		BraretoModVariables.MapVariables.get(world).TeleportationActivado = true;
		BraretoModVariables.MapVariables.get(world).syncData(world);
		{
			// Runs two server ticks later, so FuerzaDeBell is read at that moment. Exactly 4
			// spawns DROWNED_MARK_2 and any other value spawns WAY_POINT_2, but only when the
			// world is a ServerLevel.
			BraretoMod.queueServerWork(2, () -> {
				if ((entity
						.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = BraretoModEntities.DROWNED_MARK_2.get().m_262496_(_level,
								BlockPos.m_274561_(x, y + (1), z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Zeroes the spawned entity's motion.
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = BraretoModEntities.WAY_POINT_2.get().m_262496_(_level,
								BlockPos.m_274561_(x, y + (1), z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
				}
			});
		}
		// Draws a value from 1 to 1000 inclusive, e.g. 437, replacing the code that every user of
		// these map variables sees.
		BraretoModVariables.MapVariables
				.get(world).wp_holder = Mth
						.m_216271_(RandomSource.m_216327_(), 1, 1000);
		BraretoModVariables.MapVariables.get(world).syncData(world);
		// Read right after the draw and sync, so w2_code equals the newly drawn code.
		double code = BraretoModVariables.MapVariables.get(world).wp_holder;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.w2_code = code;
			capability.syncPlayerVariables(entity);
		});
		// Pattern ## keeps no fraction digits and rounds half to even: 12.5 gives 12, and -3.7
		// gives -4.
		String coords = " X:" + new java.text.DecimalFormat("##").format(entity.m_20185_()) + " Y:"
				+ new java.text.DecimalFormat("##").format(entity.m_20186_()) + " Z:"
				+ new java.text.DecimalFormat("##").format(entity.m_20189_());
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WayPoint2Coords = coords;
			capability.syncPlayerVariables(entity);
		});
		// The server broadcasts the sound to nearby players; the client only plays it locally.
		// Both use volume 0.7 and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:legendary.resonance"))),
						SoundSource.NEUTRAL, 0.7f, 1);
			} else {
				_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:legendary.resonance"))),
						SoundSource.NEUTRAL, 0.7f, 1, false);
			}
		}
	}
}
