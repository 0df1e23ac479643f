package brareto.procedures;

import brareto.init.BraretoModItems;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class M4ItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Holding either M4 variant anywhere in the inventory enables the ammo handling below. The
		// main-hand stack is used even if the M4 sits elsewhere.
		if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(BraretoModItems.M_4.get())) : false)
				|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(BraretoModItems.M_4_AIM.get())) : false)) {
			if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(BraretoModItems.M_4.get())) : false) {
				{
					ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					// Only on the tick after an aim swap (Apuntando) is the saved Ammo put back on
					// the new stack. Ammo is truncated to int, so 2.9 is passed as 2. When the call
					// returns true, the stack loses one item and its damage value resets to 0.
					if (entity.getPersistentData().m_128471_("Apuntando") && _ist.m_220157_((int) entity.getPersistentData().m_128459_("Ammo"), RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				// The Apuntando flag is cleared on every tick in which an M4 is carried.
				entity.getPersistentData().m_128379_("Apuntando", false);
			} else if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(BraretoModItems.M_4_AIM.get())) : false) {
				{
					ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					if (entity.getPersistentData().m_128471_("Apuntando") && _ist.m_220157_((int) entity.getPersistentData().m_128459_("Ammo"), RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				entity.getPersistentData().m_128379_("Apuntando", false);
			}
		}
		// Applied every tick, even without an M4. The effect lasts 3 ticks at amplifier 111, so it
		// stays on only while this keeps running.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 3, 111, false, false));
	}
}
