/*
 * When the protection effect expires, the entity stops riding whatever it is mounted on.
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;

public class PreservationProtectionEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_8127_();
	}
}
