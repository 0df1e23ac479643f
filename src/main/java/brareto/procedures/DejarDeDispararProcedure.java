/*
 * Clears the "disparando" flag in persistent data and, for living entities, removes the DISPARANDO
 * effect, undoing what DispararOnKeyPressedProcedure sets.
 */
package brareto.procedures;

import brareto.init.BraretoModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DejarDeDispararProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("disparando", false);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(BraretoModMobEffects.DISPARANDO.get());
	}
}
