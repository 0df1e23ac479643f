/*
 * Spawns one BALA_PARTICULA particle at the given position each time it runs, with a speed of 1
 * along the y axis.
 */
package brareto.procedures;

import brareto.init.BraretoModParticleTypes;

import net.minecraft.world.level.LevelAccessor;

public class BalaWhileProjectileFlyingTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7106_(BraretoModParticleTypes.BALA_PARTICULA.get(), x, y, z, 0, 1, 0);
	}
}
