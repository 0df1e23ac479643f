/*
 * Marks waypoint 5 in the same way as slot 4. It sets WayPoint5Check, enables map-wide
 * teleportation, saves the player's rounded coordinates into WayPoint5Coords, plays the resonance
 * sound, and draws a 1–1000 code into both wp_holder and w5_code. A queued task spawns either
 * DROWNED_MARK_5 or WAYPOINT_5 one block above the target.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.init.BraretoModEntities;
import brareto.network.BraretoModVariables;

import java.text.DecimalFormat;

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

public class Waypoint5MarcadorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			// If the player capability is missing, ifPresent skips the lambda, so neither the flag
			// nor the sync happens.
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WayPoint5Check = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This flag is shared across the whole world, not per player. Setting it here affects
		// everyone reading the map data.
		BraretoModVariables.MapVariables.get(world).TeleportationActivado = true;
		BraretoModVariables.MapVariables.get(world).syncData(world);
		// The spawn runs through queueServerWork with a delay of 1, while the steps below run
		// immediately inside execute.
		BraretoMod.queueServerWork(1, () -> {
			// FuerzaDeBell equal to 4 picks DROWNED_MARK_5, and every other value, including the
			// default of a fresh PlayerVariables, picks WAYPOINT_5.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				if (world instanceof ServerLevel _level) {
					// Nothing spawns unless world is a ServerLevel. The null check covers a spawn
					// that returns no entity.
					Entity entityToSpawn = BraretoModEntities.DROWNED_MARK_5.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			} else if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = BraretoModEntities.WAYPOINT_5.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		});
		{
			// The text uses the player's current position, rounded half to even with no decimals.
			// For example, X 100.5, Y 70.2, Z -8.6 becomes " X:100 Y:70 Z:-9", with a leading
			// space.
			String _setval = " X:" + (new DecimalFormat("##")).format(entity.m_20185_()) + " Y:" + (new DecimalFormat("##")).format(entity.m_20186_()) + " Z:" + (new DecimalFormat("##")).format(entity.m_20189_());
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WayPoint5Coords = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The sound choice depends on the side: a positional broadcast from the server, or a
		// local, non-distance-delayed play on the client.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:legendary.resonance")), SoundSource.NEUTRAL, 0.7f, 1,
						false);
			}
		}
		// The random integer falls in 1 to 1000, both ends included. Storing it in wp_holder
		// replaces whatever another waypoint marking left there.
		BraretoModVariables.MapVariables.get(world).wp_holder = Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
		BraretoModVariables.MapVariables.get(world).syncData(world);
		{
			// w5_code copies wp_holder after the sync, so the player's code and the map code
			// agree.
			double _setval = (BraretoModVariables.MapVariables.get(world).wp_holder);
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.w5_code = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
