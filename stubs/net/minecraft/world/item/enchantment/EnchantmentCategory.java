// Stand-in of the host (Minecraft 1.20.1): what an enchantment applies to.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
	ARMOR, WEAPON, DIGGER, BREAKABLE, BOW, TRIDENT, CROSSBOW, WEARABLE;

	/** Whether an enchantment of this category can go on the item (the stand-in has no bows, tridents or crossbows). */
	public boolean m_7454_(Item item) {
		return switch (this) {
			case ARMOR, WEARABLE -> item instanceof ArmorItem;
			case WEAPON -> item instanceof SwordItem;
			case DIGGER -> item instanceof AxeItem;
			case BREAKABLE -> item.m_41462_() > 0;
			default -> false;
		};
	}
}
