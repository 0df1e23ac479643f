/*
 * Returns true only when the given entity is in water, and false for a null entity.
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;

public class BalaParticulaAdditionalParticleExpiryConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.m_20069_())
			return true;
		return false;
	}
}
