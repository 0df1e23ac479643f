/*
 * If the entity's persistent flag aurausada is true, queues its removal with delay 2. When called
 * each tick, every flagged tick queues another removal.
 */
package brareto.procedures;

import brareto.BraretoMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AuraTeleportationOnEntityTickUpdatProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("aurausada")) {
			BraretoMod.queueServerWork(2, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
		}
	}
}
