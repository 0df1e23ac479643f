/*
 * Writes the number saved under "BaseSpeed" into the attribute for Attributes.f_22279_ and resets
 * "kamuitimer" to 0; the entity must be a LivingEntity, or the cast throws.
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class EnteringportalEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_((entity.getPersistentData().m_128459_("BaseSpeed")));
		entity.getPersistentData().m_128347_("kamuitimer", 0);
	}
}
