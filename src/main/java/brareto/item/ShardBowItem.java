/*
 * Ranged item with the bow animation: m_7203_ calls m_6672_ with the hand and always answers
 * SUCCESS, and m_5551_, only for a ServerPlayer on a level where m_5776_ is false, shoots a
 * ShardBowProjectileEntity and then checks m_220157_ on the stack.
 */
package brareto.item;

import brareto.entity.ShardBowProjectileEntity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ShardBowItem extends Item {
	public ShardBowItem() {
		super(new Item.Properties().m_41487_(1).m_41503_(100).m_41497_(Rarity.COMMON));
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
		entity.m_6672_(hand);
		// The superclass m_7203_ is skipped, so the returned stack is whatever m_21120_ gives for
		// the hand.
		return new InteractionResultHolder(InteractionResult.SUCCESS, entity.m_21120_(hand));
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entityLiving, int timeLeft) {
		if (!world.m_5776_() && entityLiving instanceof ServerPlayer entity) {
			// After the m_213780_ value the arguments are 1f, 5 and 1, unlike the 1f, 0 and 0 of
			// ResurectionParticleItem.
			ShardBowProjectileEntity.shoot(world, entity, world.m_213780_(), 1f, 5, 1);
			// Both calls below run only when m_220157_(1, ...) returns true, m_41774_(1) first and
			// then m_41721_(0).
			if (itemstack.m_220157_(1, world.m_213780_(), entity)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
		}
	}
}
