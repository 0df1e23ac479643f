/*
 * Defines a wearable curio item with the same hooks as SmokeScreenV3Item: equipping runs
 * BellUnpunishProcedure and removing runs BellPunishProcedure, each with the wearer from the
 * SlotContext. Construction uses m_41487_(1), m_41486_() and UNCOMMON rarity, and m_7373_ adds
 * nothing beyond the superclass call.
 */
package brareto.item;

import brareto.procedures.BellPunishProcedure;
import brareto.procedures.BellUnpunishProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SmokeScreenV4Item extends Item implements ICurioItem {
	public SmokeScreenV4Item() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}

	/**
	 * The procedure receives only the wearer; the previous and current stacks are not inspected.
	 */
	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		BellUnpunishProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		BellPunishProcedure.execute(slotContext.entity());
	}
}
