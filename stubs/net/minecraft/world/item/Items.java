// Stand-in of the host (Minecraft 1.20.1): vanilla items the mod and the example name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
	/**
	 * Carries no potion effects or epic rarity here, unlike Minecraft's enchanted golden apple.
	 */
	public static final Item f_42437_ = register("enchanted_golden_apple", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.2f).m_38765_().m_38767_())));
	public static final Item DIAMOND_SWORD = register("diamond_sword", new SwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties()));
	public static final Item TORCH = register("torch", new Item(new Item.Properties()));
	public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", new ArmorItem(EquipmentSlot.CHEST, 8, 2, new Item.Properties().m_41503_(528)));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
