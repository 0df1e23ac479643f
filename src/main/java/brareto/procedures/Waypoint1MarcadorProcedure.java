/*
 * Registers the first waypoint for the entity: it sets the entity's WayPoint1 flag and the world's
 * TeleportationActivado flag, then queues a marker spawn and a code copy. It also draws a new
 * shared wp_holder, stores the entity's rounded coordinates as waypoint1coords, and plays a
 * resonance sound. Unlike the second and third marker procedures, this one copies the code into
 * the capability through a delayed task rather than directly.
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

public class Waypoint1MarcadorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WayPoint1 = true;
			capability.syncPlayerVariables(entity);
		});
		BraretoModVariables.MapVariables.get(world).TeleportationActivado = true;
		BraretoModVariables.MapVariables.get(world).syncData(world);
		{
			// After two server ticks, a FuerzaDeBell value of 4 spawns DROWNED_MARK_1 and any
			// other value spawns WAY_POINT_1, one block above the position, only in a ServerLevel.
			BraretoMod.queueServerWork(2, () -> {
				if ((entity
						.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = BraretoModEntities.DROWNED_MARK_1.get().m_262496_(_level,
								BlockPos.m_274561_(x, y + (1), z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = BraretoModEntities.WAY_POINT_1.get().m_262496_(_level,
								BlockPos.m_274561_(x, y + (1), z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
				}
			});
		}
		{
			// This one-tick task reads wp_holder only after the draw below has already replaced
			// it, so w1_code receives the new code. For example, a holder of 55 before the call
			// and 812 drawn gives a w1_code of 812, unless another draw happens within that tick.
			BraretoMod.queueServerWork(1, () -> {
				double code = BraretoModVariables.MapVariables.get(world).wp_holder;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.w1_code = code;
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// Draws a value from 1 to 1000 inclusive and syncs it before either queued task runs.
		BraretoModVariables.MapVariables
				.get(world).wp_holder = Mth
						.m_216271_(RandomSource.m_216327_(), 1, 1000);
		BraretoModVariables.MapVariables.get(world).syncData(world);
		// Pattern ## rounds half to even and keeps no fraction, e.g. 64.5 gives 64 and 65.5 gives
		// 66.
		String coords = " X:" + new java.text.DecimalFormat("##").format(entity.m_20185_()) + " Y:"
				+ new java.text.DecimalFormat("##").format(entity.m_20186_()) + " Z:"
				+ new java.text.DecimalFormat("##").format(entity.m_20189_());
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.waypoint1coords = coords;
			capability.syncPlayerVariables(entity);
		});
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
