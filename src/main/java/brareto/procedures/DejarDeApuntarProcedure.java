/*
 * Ends aiming when the main hand holds the M_4_AIM item. On the server it briefly applies a
 * RAFAGA_CD effect with no ambient flag or visible particles. It records a value from the held
 * stack as "Ammo" in persistent data, marks the stack's geckoAnim tag "aimend", and removes AIM
 * and a vanilla effect. Finally it swaps a fresh M_4 into the main hand.
 */
package brareto.procedures;

import brareto.init.BraretoModItems;
import brareto.init.BraretoModMobEffects;
import brareto.item.M4Item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DejarDeApuntarProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BraretoModItems.M_4_AIM.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.RAFAGA_CD.get(), 4, 1, false, false));
			// The value has to be read before the main hand is replaced at the end of the method;
			// the new stack would not carry it.
			entity.getPersistentData().m_128347_("Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_());
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof M4Item)
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "aimend");
			entity.getPersistentData().m_128379_("Apuntando", true);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(BraretoModMobEffects.AIM.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(BraretoModItems.M_4.get());
				_setstack.m_41764_(1);
				// The held stack is overwritten, and for players the inventory is marked changed
				// so the swap is saved and synced.
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
