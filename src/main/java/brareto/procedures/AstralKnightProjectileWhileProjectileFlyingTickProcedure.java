/*
 * Makes the given projectile entity ignore gravity and queues its removal on the server after a
 * delay of 30.
 */
package brareto.procedures;

import brareto.BraretoMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AstralKnightProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		// Each call queues another removal task.
		BraretoMod.queueServerWork(30, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
