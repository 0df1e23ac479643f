/*
 * Bow-style hold item that keeps BOW_EFFECT on the player only during use. m_7203_ adds the effect
 * when m_5776_ is false, and m_5551_ removes it under the same check. m_6883_ runs
 * CrazySlotsBowItemInInventoryTickProcedure on every call, whether or not the stack is selected.
 */
package brareto.item;

import brareto.init.BraretoModMobEffects;
import brareto.procedures.CrazySlotsBowItemInInventoryTickProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CrazySlotsBowItem extends Item {
	public CrazySlotsBowItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		if (!world.m_5776_())
			entity.m_7292_(new MobEffectInstance(BraretoModMobEffects.BOW_EFFECT.get(), 72000, 0, false, false));
		return ar;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// Removal uses the same m_5776_ check as the add in m_7203_, so the effect is added and
		// taken away on the same side.
		if (!world.m_5776_())
			entity.m_21195_(BraretoModMobEffects.BOW_EFFECT.get());
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		CrazySlotsBowItemInInventoryTickProcedure.execute(entity);
	}
}
