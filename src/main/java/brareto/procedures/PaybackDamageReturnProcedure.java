/*
 * Subtracts the stored PaybackDamageRecived total from a living entity's current health and then
 * sets PaybackDamaged, even for an entity that is not living.
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PaybackDamageReturnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - entity.getPersistentData().m_128459_("PaybackDamageRecived")));
		entity.getPersistentData().m_128379_("PaybackDamaged", true);
	}
}
