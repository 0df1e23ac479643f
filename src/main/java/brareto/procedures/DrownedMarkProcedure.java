/*
 * Spawns one MARKDROWN particle 0.75 above the given point with zero velocity; world must be
 * non-null.
 */
package brareto.procedures;

import brareto.init.BraretoModParticleTypes;

import net.minecraft.world.level.LevelAccessor;

public class DrownedMarkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7106_(BraretoModParticleTypes.MARKDROWN.get(), x, (y + 0.75), z, 0, 0, 0);
	}
}
