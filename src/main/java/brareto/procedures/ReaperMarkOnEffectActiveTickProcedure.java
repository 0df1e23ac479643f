/*
 * On each effect tick, stores the entity's current X, Y and Z under "malditoX", "malditoY" and
 * "malditoZ", so those keys hold its position at the latest tick.
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;

public class ReaperMarkOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("malditoZ", entity.m_20189_());
		entity.getPersistentData().m_128347_("malditoY", entity.m_20186_());
		entity.getPersistentData().m_128347_("malditoX", entity.m_20185_());
	}
}
