/*
 * Decides, from the entity's Dimension value in persistent data and its FuerzaDeBell capability
 * field, whether a call opens a KAMOI_PORTAL, opens a KAMOI_PORTAL_OUT, or is refused with a chat
 * message and a DIMENSIONALFLING effect. Nothing happens unless the bellcd capability field is 0.
 * Every branch that acts sets bellcd to 200, so later calls do nothing until other code brings it
 * back to 0. Opening a portal records the current Dimension in kamoibeforedimension. The exit
 * branch needs both kamuiuse and kamui set true in persistent data; this method clears those flags
 * but never sets them.
 */
package brareto.procedures;

import brareto.init.BraretoModEntities;
import brareto.init.BraretoModMobEffects;
import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class KamuiUseProcedure {
	/**
	 * Only entity is required. x, y, z give the block column that is probed and the spawn point.
	 * Portals spawn only when world is a ServerLevel, but the capability writes run either way.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Vx = 0;
		double Vy = 0;
		double Vz = 0;
		Vx = entity.m_20154_().f_82479_ * 2;
		Vy = entity.m_20154_().f_82480_ * 2;
		Vz = entity.m_20154_().f_82481_ * 2;
		// The gate reads bellcd through orElse with a fresh PlayerVariables, so an entity without
		// the capability is judged by that default. Without the capability, every ifPresent write
		// below is skipped as well.
		if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).bellcd == 0) {
			// Dimension is read as a double and tested for exact equality. A value of 4 is refused
			// outright. Values 0 and 3 go to the final else with no FuerzaDeBell check, and any
			// other value takes the next test.
			if (entity.getPersistentData().m_128459_("Dimension") == 4) {
				// The Dimension 4 refusal sends a message and applies a 3-tick DIMENSIONALFLING at
				// amplifier 0, each only when the level's m_5776_ is false. It then sets the same
				// 200 cooldown as a successful use.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("The chaotic nature of this place completly negates your resonance..."), (false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.DIMENSIONALFLING.get(), 3, 0, false, false));
				{
					double _setval = 200;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bellcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getPersistentData().m_128459_("Dimension") != 0) && (entity.getPersistentData().m_128459_("Dimension") != 3)) {
				// A Dimension outside 0 to 4, for example 5 or 1.5, passes the previous test but
				// fails this one. The call then does nothing and bellcd stays 0.
				if (entity.getPersistentData().m_128459_("Dimension") == 1 || entity.getPersistentData().m_128459_("Dimension") == 2) {
					// FuerzaDeBell 4 allows the portal steps in both Dimension 1 and 2, and
					// Dimension 1 also accepts 3. Any other pairing, including Dimension 2 with
					// FuerzaDeBell 3, falls to the refusal branch.
					if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).FuerzaDeBell == 4) {
						// With kamuiuse false an entry portal is spawned. The opposite branch
						// needs both kamuiuse and kamui true, so with kamuiuse true and kamui
						// false neither branch runs and no cooldown is set.
						if (!entity.getPersistentData().m_128471_("kamuiuse")) {
							// with only air below, the portal spawns five blocks down
							if ((world.m_46859_(BlockPos.m_274561_(x, y - 0, z)) && (world.m_46859_(BlockPos.m_274561_(x, y - 1, z)) && (world.m_46859_(BlockPos.m_274561_(x, y - 2, z))
									&& (world.m_46859_(BlockPos.m_274561_(x, y - 3, z)) && (world.m_46859_(BlockPos.m_274561_(x, y - 4, z)) && world.m_46859_(BlockPos.m_274561_(x, y - 5, z))))))) == true) {
								// Example: at y = 70, if blocks 70 down to 65 all pass m_46859_,
								// the portal goes at 65. If any one of them fails, it goes at 70.
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = BraretoModEntities.KAMOI_PORTAL.get().m_262496_(_level, BlockPos.m_274561_(x, y - 5, z), MobSpawnType.MOB_SUMMONED);
									// m_262496_ may return null, in which case the m_20334_(0, 0,
									// 0) call is skipped.
									if (entityToSpawn != null) {
										entityToSpawn.m_20334_(0, 0, 0);
									}
								}
							} else {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = BraretoModEntities.KAMOI_PORTAL.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_20334_(0, 0, 0);
									}
								}
							}
							{
								// The Dimension the portal was opened from is stored before the
								// cooldown. Each write is followed by its own syncPlayerVariables
								// call.
								double _setval = entity.getPersistentData().m_128459_("Dimension");
								entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.kamoibeforedimension = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 200;
								entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.bellcd = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (entity.getPersistentData().m_128471_("kamuiuse") && entity.getPersistentData().m_128471_("kamui")) {
							// Both flags are cleared before the exit portal spawns, so the next
							// call made with bellcd at 0 takes the entry branch again.
							entity.getPersistentData().m_128379_("kamuiuse", false);
							entity.getPersistentData().m_128379_("kamui", false);
							if (world instanceof ServerLevel _level) {
								// The exit portal always goes at y itself, with no column check.
								Entity entityToSpawn = BraretoModEntities.KAMOI_PORTAL_OUT.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							{
								double _setval = 200;
								entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.bellcd = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					} else if (entity.getPersistentData().m_128459_("Dimension") == 1 && entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables()).FuerzaDeBell == 3) {
						if (!entity.getPersistentData().m_128471_("kamuiuse")) {
							if ((world.m_46859_(BlockPos.m_274561_(x, y - 0, z)) && (world.m_46859_(BlockPos.m_274561_(x, y - 1, z)) && (world.m_46859_(BlockPos.m_274561_(x, y - 2, z))
									&& (world.m_46859_(BlockPos.m_274561_(x, y - 3, z)) && (world.m_46859_(BlockPos.m_274561_(x, y - 4, z)) && world.m_46859_(BlockPos.m_274561_(x, y - 5, z))))))) == true) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = BraretoModEntities.KAMOI_PORTAL.get().m_262496_(_level, BlockPos.m_274561_(x, y - 5, z), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_20334_(0, 0, 0);
									}
								}
							} else {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = BraretoModEntities.KAMOI_PORTAL.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_20334_(0, 0, 0);
									}
								}
							}
							{
								double _setval = entity.getPersistentData().m_128459_("Dimension");
								entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.kamoibeforedimension = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 200;
								entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.bellcd = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (entity.getPersistentData().m_128471_("kamuiuse") && entity.getPersistentData().m_128471_("kamui")) {
							entity.getPersistentData().m_128379_("kamuiuse", false);
							entity.getPersistentData().m_128379_("kamui", false);
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = BraretoModEntities.KAMOI_PORTAL_OUT.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							{
								double _setval = 200;
								entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.bellcd = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					} else {
						{
							// The refusal sets the cooldown first, then sends the message and
							// applies a 2-tick DIMENSIONALFLING, one tick shorter than the
							// Dimension 4 refusal.
							double _setval = 200;
							entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bellcd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("The chaotic nature of this place mutes your resonance..."), (false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.DIMENSIONALFLING.get(), 2, 0, false, false));
					}
				}
			} else {
				// In Dimension 0 or 3, entry and exit run with no FuerzaDeBell requirement.
				if (!entity.getPersistentData().m_128471_("kamuiuse")) {
					if ((world.m_46859_(BlockPos.m_274561_(x, y - 0, z)) && (world.m_46859_(BlockPos.m_274561_(x, y - 1, z)) && (world.m_46859_(BlockPos.m_274561_(x, y - 2, z))
							&& (world.m_46859_(BlockPos.m_274561_(x, y - 3, z)) && (world.m_46859_(BlockPos.m_274561_(x, y - 4, z)) && world.m_46859_(BlockPos.m_274561_(x, y - 5, z))))))) == true) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = BraretoModEntities.KAMOI_PORTAL.get().m_262496_(_level, BlockPos.m_274561_(x, y - 5, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					} else {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = BraretoModEntities.KAMOI_PORTAL.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					}
					{
						double _setval = entity.getPersistentData().m_128459_("Dimension");
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kamoibeforedimension = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 200;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bellcd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.getPersistentData().m_128471_("kamuiuse") && entity.getPersistentData().m_128471_("kamui")) {
					entity.getPersistentData().m_128379_("kamuiuse", false);
					entity.getPersistentData().m_128379_("kamui", false);
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = BraretoModEntities.KAMOI_PORTAL_OUT.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					{
						double _setval = 200;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bellcd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
