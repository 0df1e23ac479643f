/*
 * A usable item with no state. m_7203_ starts a use with m_6672_, and each m_5551_ call hands the
 * user to BellCdRemoverOnPlayerStoppedUsingProcedure.
 */
package brareto.item;

import brareto.procedures.BellCdRemoverOnPlayerStoppedUsingProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class BellCdRemoverItem extends Item {
	public BellCdRemoverItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	/**
	 * Returns the fixed value 72000, the same one AnnoyingSparkThrowerItem returns.
	 */
	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	/**
	 * The parent's result is taken before m_6672_ is called and is returned unchanged.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		return ar;
	}

	/**
	 * Neither the stack, the level nor the time value is checked, so every call forwards the
	 * entity to the procedure.
	 */
	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		BellCdRemoverOnPlayerStoppedUsingProcedure.execute(entity);
	}
}
