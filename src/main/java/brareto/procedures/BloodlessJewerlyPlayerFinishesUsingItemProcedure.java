/*
 * When the bell cooldown is zero, summons a REPER entity with a sound, saves the user's position,
 * applies a short REAPER_USER effect and starts a cooldown whose length depends on FuerzaDeBell.
 * While bellcd is nonzero the call does nothing. This procedure only sets bellcd and never lowers
 * it.
 */
package brareto.procedures;

import brareto.init.BraretoModEntities;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BloodlessJewerlyPlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The comparison is exact, so any nonzero bellcd blocks use, including a negative one.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellcd == 0) {
			// A TipoDeBell of 3 or below plays the sound at pitch 1, and higher values play it at
			// pitch 1.1; both branches spawn the same reaper.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell <= 3) {
				if (world instanceof Level _level) {
					// The server plays the sound for nearby players with no source player, while
					// the client plays it locally only.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:bloodscrougeuse")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:bloodscrougeuse")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The reaper spawns at the x, y, z passed in, with its velocity zeroed so it
					// does not drift.
					Entity entityToSpawn = BraretoModEntities.REPER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell >= 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:bloodscrougeuse")), SoundSource.NEUTRAL, 1, 1.1f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:bloodscrougeuse")), SoundSource.NEUTRAL, 1, 1.1f, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = BraretoModEntities.REPER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
			// Every TipoDeBell value falls into one of the two branches above (at most 3, or above 3
			// and so at least 2); the reaper position and flag are stored either way.
			entity.getPersistentData().m_128347_("ReaperX", entity.m_20185_());
			// Like ReaperX, these take the entity's own current coordinates, not the x, y, z
			// passed in, so they differ from the reaper's spawn point whenever callers pass
			// another position.
			entity.getPersistentData().m_128347_("ReaperY", entity.m_20186_());
			entity.getPersistentData().m_128347_("ReaperZ", entity.m_20189_());
			entity.getPersistentData().m_128379_("Reaper", true);
			// The effect lasts 31 ticks at amplifier 0, with the ambient and visible flags off,
			// and is applied only on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.REAPER_USER.get(), 31, 0, false, false));
			// The cooldown depends on strength: 2 or below gives 400, 3 gives 350 and 4 gives 500.
			// A FuerzaDeBell above 4, or a fraction such as 3.5, matches no branch and leaves
			// bellcd at 0, so the item can be used again at once.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell <= 2) {
				{
					double _setval = 400;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// The write goes through ifPresent, so an entity without the capability
						// never gets a cooldown stored.
						capability.bellcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 3) {
				{
					double _setval = 350;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bellcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				{
					double _setval = 500;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bellcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
