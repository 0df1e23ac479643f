/*
 * Uses the preservation bell ability, but only when the user's bell cooldown is zero. It copies
 * the user's bell strength and type into world-wide map variables and rolls a random aura owner
 * number, which is also stored on the user as "Ownership". It schedules a preservation aura spawn
 * one tick later and plays a sound. It then sets the cooldown and "PreservationLifeLength" from
 * the strength. Every map-variable write is followed by syncData so the change is sent out. The
 * life length is what the effect's tick procedure counts toward.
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

public class PreservationUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, a fresh PlayerVariables is read instead. Any non-zero
		// bellcd skips the whole use.
		if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).bellcd == 0) {
			BraretoModVariables.MapVariables.get(world).Global_BStrength = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			BraretoModVariables.MapVariables.get(world).Global_BVariation = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			// The range is inclusive, 1 to 1000. The same number is written to the user's
			// persistent data on the next line.
			BraretoModVariables.MapVariables.get(world).Auraowner = Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
			BraretoModVariables.MapVariables.get(world).syncData(world);
			entity.getPersistentData().m_128347_("Ownership", BraretoModVariables.MapVariables.get(world).Auraowner);
			// The spawn is deferred by one tick through queueServerWork and only happens in a
			// server level. The aura is summoned at the block containing x, y, z, and its motion
			// is zeroed.
			BraretoMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ((BraretoModEntities.PRESERVATION_AURA.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED));
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			});
			// On the server the sound plays for nearby players. On the client it plays locally
			// without distance delay.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:bloodscrougeuse"))), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:bloodscrougeuse"))), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			// The strength table gives cooldown and life length: 1 gives 360 and 80, 2 gives 400
			// and 100, 3 gives 460 and 140, 4 gives 400 and 200. Any other strength sets neither
			// value, so bellcd stays 0.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 1) {
				{
					double _setval = 360;
					// The value is written only through ifPresent, so an entity without the
					// capability keeps no cooldown. syncPlayerVariables pushes the new value.
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bellcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("PreservationLifeLength", 80);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 2) {
				{
					double _setval = 400;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bellcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("PreservationLifeLength", 100);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 3) {
				{
					double _setval = 460;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bellcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("PreservationLifeLength", 140);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				{
					double _setval = 400;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bellcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("PreservationLifeLength", 200);
			}
		}
	}
}
