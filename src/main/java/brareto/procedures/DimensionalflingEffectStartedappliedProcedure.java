/*
 * Snapshots the x, y and z components of the entity's look vector into persistent data as AngleDX,
 * AngleDY and AngleDZ.
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;

public class DimensionalflingEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("AngleDX", entity.m_20154_().f_82479_);
		entity.getPersistentData().m_128347_("AngleDY", entity.m_20154_().f_82480_);
		entity.getPersistentData().m_128347_("AngleDZ", entity.m_20154_().f_82481_);
	}
}
