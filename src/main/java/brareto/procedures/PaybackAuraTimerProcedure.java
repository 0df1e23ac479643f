/*
 * Runs a per-call lifetime counter in two phases: first the "end" animation is started and the
 * counter reset, then, some calls later, the entity is removed on the server.
 */
package brareto.procedures;

import brareto.entity.PaybackAuraEntity;

import net.minecraft.world.entity.Entity;

public class PaybackAuraTimerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean animacioniniciado = false;
		entity.getPersistentData().m_128347_("EntityLifetime", entity.getPersistentData().m_128459_("EntityLifetime") + 1);
		// InicioDeAnimacion separates the phases: the counter reaches 41 and resets to 0, then the
		// second branch fires at 21, for about 62 calls in all.
		if ((entity.getPersistentData().m_128459_("EntityLifetime")) > 40 && !entity.getPersistentData().m_128471_("InicioDeAnimacion")) {
			if (entity instanceof PaybackAuraEntity _datEntSetS)
				_datEntSetS.setAnimation("end");
			entity.getPersistentData().m_128347_("EntityLifetime", 0);
			entity.getPersistentData().m_128379_("InicioDeAnimacion", true);
		} else if ((entity.getPersistentData().m_128459_("EntityLifetime")) > 20 && entity.getPersistentData().m_128471_("InicioDeAnimacion")) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
