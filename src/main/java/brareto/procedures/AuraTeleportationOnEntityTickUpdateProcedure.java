/*
 * Adds one to markertime per call, starting from 0 when it is unset. Once it equals 60, a call
 * sets fullcharged instead, so the 61st call does this. Values above 60 stay unchanged.
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;

public class AuraTeleportationOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double time = 0;
		if (!(entity.getPersistentData().m_128459_("markertime") < 60)) {
			if (entity.getPersistentData().m_128459_("markertime") == 60) {
				entity.getPersistentData().m_128379_("fullcharged", true);
			}
		} else {
			entity.getPersistentData().m_128347_("markertime", (entity.getPersistentData().m_128459_("markertime") + 1));
		}
	}
}
