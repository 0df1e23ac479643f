/*
 * A sword whose tier is an anonymous Tier returning fixed constants. It passes 3 and -3.5f to
 * SwordItem's constructor, which the library uses as damage and attack speed modifiers on top of
 * the tier.
 */
package brareto.item;

import brareto.init.BraretoModItems;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class RelicSwordItem extends SwordItem {
	public RelicSwordItem() {
		// Every Tier method returns a literal, so the tier holds no state and repeated calls
		// always agree.
		super(new Tier() {
			public int m_6609_() {
				return 3000;
			}

			public float m_6624_() {
				return 5f;
			}

			public float m_6631_() {
				return 14f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 999;
			}

			// SONG_FRAGMENT.get() is read only when this method runs, not when the sword is built,
			// so the registry entry must be resolvable by then.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(BraretoModItems.SONG_FRAGMENT.get()));
			}
		}, 3, -3.5f, new Item.Properties());
	}

	/**
	 * Adds no tooltip lines beyond the base ones.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}
}
