/*
 * Counts the "Rafaga" persistent value down by one per call. When it reads exactly 0, the
 * RAFAGA_CD effect is removed and "RafagaCD" is cleared. For example, starting from 3, removal
 * happens on the fourth call.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RafagaCDPocionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("Rafaga") != 0) {
			entity.getPersistentData().m_128347_("Rafaga", (entity.getPersistentData().m_128459_("Rafaga") - 1));
		} else if (entity.getPersistentData().m_128459_("Rafaga") == 0) {
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(BraretoModMobEffects.RAFAGA_CD.get());
			}
			entity.getPersistentData().m_128379_("RafagaCD", false);
		}
	}
}
