/*
 * Counts the aura entity's ticks in persistent data and ends it in two stages. Once the count
 * passes PreservationLifeLength, it starts the end animation, resets the count and sets
 * InicioDeAnimacion. After more than 10 further ticks, it removes the entity on the server side.
 */
package brareto.procedures;

import brareto.entity.PreservationAuraEntity;

import net.minecraft.world.entity.Entity;

public class PreservationAuraOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("EntityLifetime", ((entity.getPersistentData().m_128459_("EntityLifetime")) + 1));
		// Example: with a lifetime of 80, the counter reaches 81 and starts the end animation,
		// then restarts at 0. The removal branch fires when the counter reaches 11.
		if ((entity.getPersistentData().m_128459_("EntityLifetime")) > (entity.getPersistentData().m_128459_("PreservationLifeLength")) && !(entity.getPersistentData().m_128471_("InicioDeAnimacion"))) {
			if (entity instanceof PreservationAuraEntity animatable)
				animatable.setAnimation("end");
			entity.getPersistentData().m_128347_("EntityLifetime", 0);
			entity.getPersistentData().m_128379_("InicioDeAnimacion", true);
		} else if ((entity.getPersistentData().m_128459_("EntityLifetime")) > 10 && (entity.getPersistentData().m_128471_("InicioDeAnimacion")) && !entity.m_9236_().m_5776_()) {
			entity.m_146870_();
		}
	}
}
