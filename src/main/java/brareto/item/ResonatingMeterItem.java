/*
 * A stackable item held in use. m_7203_ keeps the base result and calls m_6672_ with the same
 * hand, and both m_5922_ and m_5551_ run BellInfoGiver1Procedure on the user. m_5922_ also decides
 * which stack to hand back and may give a fresh RESONATING_METER stack to a player.
 */
package brareto.item;

import brareto.init.BraretoModItems;
import brareto.procedures.BellInfoGiver1Procedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ResonatingMeterItem extends Item {
	public ResonatingMeterItem() {
		// Food properties are built with 0 and 0f plus two flag calls, so both numeric settings
		// are zero.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 9999;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Three lines are appended after the base tooltip; the middle one is a single space that
		// separates the other two.
		list.add(Component.m_237113_("This items tells you everything that you need to know about your resonance"));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_("Click right click to use."));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is computed first and returned unchanged; m_6672_ acts only as a side
		// effect on the player.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The replacement stack is built before the base call so both branches below can use it.
		ItemStack retval = new ItemStack(BraretoModItems.RESONATING_METER.get());
		super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Runs before the stack check, so the procedure fires whichever branch follows.
		BellInfoGiver1Procedure.execute(entity);
		// If m_41619_ is true, the fresh stack replaces the held one. Otherwise the held stack is
		// returned and a Player may also get the fresh one. When f_35937_ is true,
		// short-circuiting skips both m_36054_ and m_36176_. When it is false and m_36054_ returns
		// false, m_36176_ receives the stack.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player player) {
		      if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(retval))
		         player.m_36176_(retval, false);
		   }

			return itemstack;
		}
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		BellInfoGiver1Procedure.execute(entity);
	}
}
