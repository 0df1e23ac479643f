// Stand-in of the host (Minecraft 1.20.1): an enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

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

	/** Whether both allow the other (an enchantment never goes on twice). */
	public final boolean m_44695_(Enchantment other) {
		return m_5975_(other) && other.m_5975_(this);
	}

	public boolean m_6081_(ItemStack stack) {
		return f_44672_.m_7454_(stack.m_41720_());
	}

	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
