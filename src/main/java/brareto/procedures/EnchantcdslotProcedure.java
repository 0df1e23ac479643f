/*
 * Reads six flag and level pairs from the entity's persistent data, the same keys that
 * EnchantmentStoringProcedure writes, and passes each flagged level, with its Enchantments
 * constant, to m_41663_ on the held stack. The six checks are independent, so any subset of flags
 * may be set and each is handled on its own. An entity that is not a LivingEntity gets the static
 * stack from ItemStack instead of its own item.
 */
package brareto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public class EnchantcdslotProcedure {
	// Applies each enchantment flagged in the persistent data to the main-hand item and clears the flag
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double LuckyNumber = 0;
		// The flag and its level sit under paired keys such as "sharpness" and "sharpnesslevel";
		// the level is read as a number and cast to int, so 3.0 becomes 3 and any fraction is
		// dropped.
		if (entity.getPersistentData().m_128471_("sharpness") == true) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44977_,
					(int) entity.getPersistentData().m_128459_("sharpnesslevel"));
			// With the flag now false, a second call skips this block until
			// EnchantmentStoringProcedure sets the flag again.
			entity.getPersistentData().m_128379_("sharpness", false);
		}
		if (entity.getPersistentData().m_128471_("smite") == true) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44978_,
					(int) entity.getPersistentData().m_128459_("smitelevel"));
			entity.getPersistentData().m_128379_("smite", false);
		}
		if (entity.getPersistentData().m_128471_("baneof") == true) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44979_,
					(int) entity.getPersistentData().m_128459_("baneoflevel"));
			entity.getPersistentData().m_128379_("baneof", false);
		}
		if (entity.getPersistentData().m_128471_("power") == true) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44988_,
					(int) entity.getPersistentData().m_128459_("powerlevel"));
			entity.getPersistentData().m_128379_("power", false);
		}
		if (entity.getPersistentData().m_128471_("fire") == true) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44981_,
					(int) entity.getPersistentData().m_128459_("firelevel"));
			entity.getPersistentData().m_128379_("fire", false);
		}
		if (entity.getPersistentData().m_128471_("knockback") == true) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44980_,
					(int) entity.getPersistentData().m_128459_("knockbacklevel"));
			entity.getPersistentData().m_128379_("knockback", false);
		}
	}
}
