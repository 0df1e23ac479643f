/*
 * Turns gravity off for the entity and queues server work with a delay of 10 that discards it. The
 * client-side check runs when the task fires, so removal happens only in server-side levels.
 */
package brareto.procedures;

import brareto.BraretoMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DetectBlockWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.m_20242_(true);
		BraretoMod.queueServerWork(10, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}
