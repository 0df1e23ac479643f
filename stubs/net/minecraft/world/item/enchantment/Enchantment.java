// Stand-in of the host (Minecraft 1.20.1): an enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;

public class Enchantment {
	private final Rarity rarity;
	public final EnchantmentCategory f_44672_;

	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.f_44672_ = category;
	}

	public int m_6586_() {
		return 1;
	}

	public boolean m_6594_() {
		return true;
	}

	public int m_7205_(int level, DamageSource source) {
		return 0;
	}

	protected boolean m_5975_(Enchantment other) {
		return this != other;
	}

	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
