/*
 * Runs each tick to draw particles and, for players, lift the entity. Players choose particles by
 * their FuerzaDeBell capability value: below 4 they get RISE_PARTICLE and COOL_PARTICLE, exactly 4
 * gives RISE_CORRUPT and COOLPIP, and above 4 gives no particles. Every player then has horizontal
 * motion zeroed and 0.075 added to vertical speed. Non-players get only the regular particles,
 * with no change to motion.
 */
package brareto.procedures;

import brareto.init.BraretoModParticleTypes;
import brareto.network.BraretoModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class RisingEffectOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean SetZero = false;
		if (SetZero) {
			entity.m_20256_(new Vec3(0, 0, 0));
			SetZero = true;
		} else if (entity instanceof Player) {
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell < 4) {
				// Particles are sent only when world is a ServerLevel. The first burst of 3 spawns
				// 3 blocks below the entity, spread 2 blocks horizontally; the second passes the
				// look direction as its offset.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(BraretoModParticleTypes.RISE_PARTICLE.get(), x, (y - 3), z, 3, 2, 0.1, 2, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(BraretoModParticleTypes.COOL_PARTICLE.get(), x, y, z, 2, entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(BraretoModParticleTypes.RISE_CORRUPT.get(), x, (y - 3), z, 3, 2, 0.5, 2, 0.3);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(BraretoModParticleTypes.COOLPIP.get(), x, y, z, 2, entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1);
			}
			{
				Entity _ent = entity;
				// Repeated each tick, the push adds up: from a vertical speed of 0 it becomes
				// 0.075 after one tick and 0.15 after two, ignoring other changes to motion.
				_ent.m_20256_(new Vec3(0, _ent.m_20184_().m_7098_() + 0.075, 0));
			}
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BraretoModParticleTypes.RISE_PARTICLE.get(), x, (y - 3), z, 3, 2, 0.1, 2, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BraretoModParticleTypes.COOL_PARTICLE.get(), x, y, z, 2, entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1);
		}
	}
}
