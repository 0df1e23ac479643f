/*
 * When the main-hand item is M_4 or M_4_AIM, sets the "disparando" flag and applies the DISPARANDO
 * effect on the server; DejarDeDispararProcedure clears both.
 */
package brareto.procedures;

import brareto.init.BraretoModItems;
import brareto.init.BraretoModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DispararOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BraretoModItems.M_4.get())
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BraretoModItems.M_4_AIM.get()) {
			entity.getPersistentData().m_128379_("disparando", true);
			// The effect lasts 9999999 ticks at amplifier 1, non-ambient with particles hidden, so
			// in practice it runs until it is removed explicitly.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(
						BraretoModMobEffects.DISPARANDO.get(), 9999999, 1, false, false));
		}
	}
}
