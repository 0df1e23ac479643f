/*
 * Emits rising bell particles around a point on each call and, every thirteenth call, summons a
 * bell aura entity. Particles and aura pick their variant the same way. The VOW_OF_CORRUPTION
 * effect or the double_song flag picks the vow variant. Otherwise a FuerzaDeBell below 4 picks
 * plain or legendary by tienelegendary, and a FuerzaDeBell of exactly 4 picks corrupt or drowned
 * by the same flag. A "timebell" double in the entity's persistent data counts the calls and is
 * reset once the cycle fires.
 */
package brareto.procedures;

import brareto.init.BraretoModEntities;
import brareto.init.BraretoModMobEffects;
import brareto.init.BraretoModParticleTypes;
import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class BellRiseParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The vow case is checked first and overrides the strength levels: an entity with the
		// effect or with double_song set gets RISE_VOW whatever FuerzaDeBell holds.
		if (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(BraretoModMobEffects.VOW_OF_CORRUPTION.get())
				|| (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).double_song) {
			if (world instanceof ServerLevel _level) {
				// The count is 3 particles here, against 1 in every other branch; the 1, 1.5, 1
				// spread and 0.1 speed match the plain variant.
				_level.m_8767_(BraretoModParticleTypes.RISE_VOW.get(), x, y, z, 3, 1, 1.5, 1, 0.1);
			}
		} else {
			// A FuerzaDeBell above 4, or a fraction between 4 and 5, matches neither branch, so no
			// particles are sent, but the counter below still advances.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell < 4) {
				// FuerzaDeBell is already known to be below 4 here, so this test and the else-if
				// below differ only in tienelegendary.
				if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell < 4
						&& !(entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).tienelegendary) {
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(BraretoModParticleTypes.RISE_PARTICLE.get(), x, y, z, 1, 1, 1.5, 1, 0.1);
					}
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell < 4
						&& (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).tienelegendary) {
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(BraretoModParticleTypes.RISE_LEGENDARY.get(), x, y, z, 1, 1, 1.5, 1, 0.1);
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				if (!(entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).tienelegendary) {
					if (world instanceof ServerLevel _level) {
						// Level 4 variants use a speed of 0.3, three times the 0.1 used below
						// level 4.
						_level.m_8767_(BraretoModParticleTypes.RISE_CORRUPT.get(), x, y, z, 1, 1, 1.5, 1, 0.3);
					}
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).tienelegendary) {
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(BraretoModParticleTypes.RISE_DROWNED.get(), x, y, z, 1, 1, 1.5, 1, 0.3);
					}
				}
			}
		}
		// A missing key reads as 0, so the first call stores 1 and the thirteenth call stores 13,
		// which triggers the aura spawn.
		entity.getPersistentData().m_128347_("timebell", (entity.getPersistentData().m_128459_("timebell") + 1));
		// The test is exact equality: a value already above 13 skips spawning and only takes the
		// reset branch at the end.
		if (entity.getPersistentData().m_128459_("timebell") == 13) {
			if (entity instanceof LivingEntity _livEnt76 && _livEnt76.m_21023_(BraretoModMobEffects.VOW_OF_CORRUPTION.get())
					|| (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).double_song) {
				if (world instanceof ServerLevel _level) {
					// Only the vow aura spawns at the x, y, z passed in; every other variant
					// spawns at the LocX, LocY, LocZ values kept in persistent data.
					Entity entityToSpawn = BraretoModEntities.BELL_AURA_VOW.get().m_262496_(_level, BlockPos.m_274561_(x + 0, y, z + 0), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Velocity is zeroed so the aura stays where it was placed.
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				// Resetting to 0 starts a new thirteen-call cycle.
				entity.getPersistentData().m_128347_("timebell", 0);
			} else {
				// With FuerzaDeBell above 4 no aura is spawned, but the counter is still reset below.
				if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell < 4) {
					if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell < 4
							&& !(entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).tienelegendary) {
						if (world instanceof ServerLevel _level) {
							// The block position is built from the stored doubles; if LocX, LocY
							// or LocZ were never written they read as 0.
							Entity entityToSpawn = BraretoModEntities.BELL_AURA.get()
									.m_262496_(_level,
											BlockPos.m_274561_(entity.getPersistentData().m_128459_("LocX") - 0, entity.getPersistentData().m_128459_("LocY"),
													entity.getPersistentData().m_128459_("LocZ") - 0),
											MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell < 4
							&& (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).tienelegendary) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = BraretoModEntities.BELLAURA_LEGENDARY.get()
									.m_262496_(_level,
											BlockPos.m_274561_(entity.getPersistentData().m_128459_("LocX") - 0, entity.getPersistentData().m_128459_("LocY"),
													entity.getPersistentData().m_128459_("LocZ") - 0),
											MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
					if (!(entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).tienelegendary) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = BraretoModEntities.BELLAURA_CORRUPT.get()
									.m_262496_(_level,
											BlockPos.m_274561_(entity.getPersistentData().m_128459_("LocX") - 0, entity.getPersistentData().m_128459_("LocY"),
													entity.getPersistentData().m_128459_("LocZ") - 0),
											MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).tienelegendary) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = BraretoModEntities.BELL_AURA_DROWNED.get()
									.m_262496_(_level,
											BlockPos.m_274561_(entity.getPersistentData().m_128459_("LocX") - 0, entity.getPersistentData().m_128459_("LocY"),
													entity.getPersistentData().m_128459_("LocZ") - 0),
											MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
				}
				entity.getPersistentData().m_128347_("timebell", 0);
			}
		} else if (entity.getPersistentData().m_128459_("timebell") > 13) {
			// This catches counters pushed past 13 by other writers, which the equality test above
			// would otherwise never match again.
			entity.getPersistentData().m_128347_("timebell", 0);
		}
	}
}
