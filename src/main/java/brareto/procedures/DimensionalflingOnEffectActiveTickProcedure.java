/*
 * Each tick, replaces the entity's motion with its look vector scaled by 1.2; for example, facing
 * (0, 0, 1) gives (0, 0, 1.2).
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DimensionalflingOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.2, entity.m_20154_().f_82480_ * 1.2, entity.m_20154_().f_82481_ * 1.2));
	}
}
