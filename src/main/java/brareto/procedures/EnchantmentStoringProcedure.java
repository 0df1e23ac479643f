/*
 * Writes a boolean flag and a numeric level into the entity's persistent data for each of six
 * Enchantments constants that m_44843_ finds on the held stack, under keys such as "sharpness" and
 * "sharpnesslevel". EnchantcdslotProcedure later reads the same keys and clears each flag it uses,
 * so this must run first for anything to be applied. An entity that is not a LivingEntity is
 * checked against the static stack from ItemStack instead of its own item.
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class EnchantmentStoringProcedure {
	// Records which enchantments the main-hand item has, and their levels, in the persistent data
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double LuckyNumber = 0;
		// Only a nonzero result sets the flag; when the enchantment is absent nothing is written,
		// so a flag and level from an earlier call stay as they were.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44977_, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			entity.getPersistentData().m_128379_("sharpness", true);
			// The level is stored as a double: level 3 is saved as 3.0, and EnchantcdslotProcedure
			// casts it back to the int 3.
			entity.getPersistentData()
					.m_128347_("sharpnesslevel",
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_));
		}
		if (EnchantmentHelper.m_44843_(Enchantments.f_44978_, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			entity.getPersistentData().m_128379_("smite", true);
			entity.getPersistentData()
					.m_128347_("smitelevel",
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44978_));
		}
		if (EnchantmentHelper.m_44843_(Enchantments.f_44979_, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			entity.getPersistentData().m_128379_("baneof", true);
			entity.getPersistentData()
					.m_128347_("baneoflevel",
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44979_));
		}
		if (EnchantmentHelper.m_44843_(Enchantments.f_44988_, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			entity.getPersistentData().m_128379_("power", true);
			entity.getPersistentData()
					.m_128347_("powerlevel",
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44988_));
		}
		if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			entity.getPersistentData().m_128379_("fire", true);
			entity.getPersistentData()
					.m_128347_("firelevel",
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44981_));
		}
		// The last of the six pairs; any new pair needs matching key names in
		// EnchantcdslotProcedure, or its flag is never read or cleared.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44980_, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			entity.getPersistentData().m_128379_("knockback", true);
			entity.getPersistentData()
					.m_128347_("knockbacklevel",
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44980_));
		}
	}
}
