/*
 * Starts an entity in attack mode 1 by storing AtackMode 1 in its persistent data.
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;

public class AstralKhightValueGiverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity.getPersistentData()).m_128347_("AtackMode", 1);
	}
}
