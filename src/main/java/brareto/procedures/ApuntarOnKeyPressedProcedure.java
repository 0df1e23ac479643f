/*
 * Puts an entity holding the registered M_4 item into an aiming state and does nothing for any
 * other item. In order, it saves the stack's m_41773_ value as "Ammo", adds two mob effects, tags
 * geckoAnim "aimstart", sets the persistent flag "Apuntando" and puts a new one-item M_4_AIM stack
 * into InteractionHand.MAIN_HAND.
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

public class ApuntarOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BraretoModItems.M_4.get()) {
			// Read while the checked stack is still the M_4 item, ahead of the swap at the end.
			entity.getPersistentData().m_128347_("Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_());
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 99999, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.RAFAGA_CD.get(), 4, 1, false, false));
			// The animation tag goes on the M4 stack that the main-hand swap below replaces moments later.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof M4Item) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "aimstart");
			}
			entity.getPersistentData().m_128379_("Apuntando", true);
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(BraretoModItems.M_4_AIM.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				// After the swap, players also get m_6596_ called on their inventory, and other
				// living entities skip it.
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
