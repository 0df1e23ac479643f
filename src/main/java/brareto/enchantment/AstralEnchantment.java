/*
 * Defines a very rare enchantment for items in the BREAKABLE category, applied in whatever
 * equipment slots the caller passes. One override returns a value that grows with level, and the
 * other returns a fixed false.
 */
package brareto.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AstralEnchantment extends Enchantment {

    public AstralEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, slots);
    }

    @Override
    public int m_7205_(int pLevel, DamageSource pSource) {
        return pLevel * 25;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }
}
