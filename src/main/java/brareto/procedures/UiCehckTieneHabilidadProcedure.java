/*
 * Returns the entity's Habilidad persistent-data flag as a boolean, and false for a null entity.
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;

public class UiCehckTieneHabilidadProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128471_("Habilidad") == (true)) {
			return true;
		} else {
			return false;
		}
	}
}
