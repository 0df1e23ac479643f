/*
 * Spawns five aura particles on a server level, centred above the block at x, y, z, spread 0.5 per
 * axis at speed 0.02.
 */
package brareto.procedures;

import brareto.init.BraretoModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class ShrineOfCreationParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(BraretoModParticleTypes.AURA.get(), (x + 0.5), (y + 1), (z + 0.5), 5, 0.5, 0.5, 0.5, 0.02);
	}
}
