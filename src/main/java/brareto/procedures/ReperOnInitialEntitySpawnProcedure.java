/*
 * Plays the Reper's "use" animation on spawn and removes the entity 30 ticks (1.5 seconds) later.
 */
package brareto.procedures;

import brareto.BraretoMod;
import brareto.entity.ReperEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReperOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ReperEntity animatable)
			animatable.setAnimation("use");
		BraretoMod.queueServerWork(30, () -> {
			// Client-side levels skip the discard.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}
