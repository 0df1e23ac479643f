/*
 * Defines a very rare weapon enchantment whose equipment slots are chosen by the caller. Its
 * overrides return a fixed 3 and a fixed false, and they judge compatibility by excluding itself
 * and three listed entries from Enchantments.
 */
package brareto.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ResonanceEdgeEnchantment extends Enchantment {

    public ResonanceEdgeEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    protected boolean m_5975_(Enchantment pEnchantment) {
        return this != pEnchantment && !List.of(Enchantments.f_44982_,Enchantments.f_44983_,Enchantments.f_44981_).contains(pEnchantment);
    }

    @Override
    public boolean m_6594_() {
        return false;
    }
}
