// Stand-in of the host (Minecraft 1.20.1): what an enchantment applies to.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	ARMOR, WEAPON, DIGGER, BREAKABLE, BOW, TRIDENT, CROSSBOW, WEARABLE
}
