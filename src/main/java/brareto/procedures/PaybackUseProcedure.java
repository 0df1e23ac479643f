/*
 * When the player's bell cooldown is 0, this publishes their bell strength and type to world map
 * variables, draws a random owner id, tags the player with it, opens the Payback window, and
 * spawns a motionless aura at the given point. It then sets a cooldown based on the strength.
 * Auraowner and Global_BVariation are written before the spawn, so a spawn hook that reads them,
 * as PaybackAuraOnInitialEntitySpawnProcedure does, sees this use's values.
 */
package brareto.procedures;

import brareto.init.BraretoModEntities;
import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class PaybackUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).bellcd == 0) {
			BraretoModVariables.MapVariables
					.get(world).Global_BStrength = (entity
							.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			BraretoModVariables.MapVariables
					.get(world).Global_BVariation = (entity
							.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell;
			BraretoModVariables.MapVariables.get(world).syncData(world);
			BraretoModVariables.MapVariables
					.get(world).Auraowner = Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
			BraretoModVariables.MapVariables.get(world).syncData(world);
			entity.getPersistentData().m_128347_("Ownership", (BraretoModVariables.MapVariables.get(world).Auraowner));
			// This starts the 40-tick window that PaybackTextProcedure counts.
			entity.getPersistentData().m_128379_("Payback", true);
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = BraretoModEntities.PAYBACK_AURA.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Zero velocity keeps the aura where it spawned.
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// The cooldown shrinks as strength rises: 1 gives 400, 2 gives 360, 3 gives 300, 4
			// gives 260; any other strength leaves bellcd at 0, so the bell can be used again at
			// once.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 1) {
				double _setval = 400;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bellcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 2) {
				double _setval = 360;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bellcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 3) {
				double _setval = 300;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bellcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				double _setval = 260;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bellcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
