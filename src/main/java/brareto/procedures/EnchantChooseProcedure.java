/*
 * Applies one enchantment, chosen by the EnchantOption value in the player-variables capability,
 * to the stack that m_21206_ returns for a living entity. It then takes one ENCHANT_STONE from a
 * player and calls m_6915_. The EnchantOption*Procedure classes write that value beforehand, so
 * one of them must run before execute for the intended branch to be taken. Values 1 to 30 each
 * select one Enchantments constant and a level from 1 to 6; any other value matches no branch, but
 * the stone step and m_6915_ still run. When the checked item equals the item of Blocks.f_50016_,
 * nothing is applied and a player gets a chat message instead.
 */
package brareto.procedures;

import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;

/**
 * Has no fields; everything execute reads or changes lives on the entity passed in, so calls keep
 * no state between them.
 */
public class EnchantChooseProcedure {
	/**
	 * Reads EnchantOption again in every comparison, but nothing here writes it, so all
	 * comparisons see the same value and at most one enchantment is applied per call.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any capability or inventory access, so no enchantment is
		// applied, no stone is taken and no message is sent.
		if (entity == null)
			return;
		// A non-living entity falls back to ItemStack.f_41583_. The stack's m_41720_ result is
		// compared by reference with Blocks.f_50016_.m_5456_(), and only a different item lets the
		// enchant and stone steps run. For example, a living entity whose m_21206_ stack holds
		// that block's item goes to the message branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
			// First chain, options 1 to 10. Without the capability, orElse supplies a new
			// PlayerVariables, and that instance's EnchantOption decides the branch. The double
			// field is compared with == against whole numbers, which matches because the option
			// procedures store exact values such as 1 or 10. For example, option 6 passes f_44977_
			// and level 6 to m_41663_, and option 8 passes f_44987_ and level 4.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 1) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44968_, 5);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 2) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 5);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 3) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44969_, 5);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 4) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44966_, 5);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 5) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44980_, 5);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 6) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44977_, 6);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 7) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44978_, 6);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 8) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44987_, 4);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 9) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44986_, 4);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 10) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_220304_, 4);
			}
			// Second chain, options 11 to 30, starts with a plain if rather than else if. Because
			// EnchantOption holds one value for the whole call, at most one branch across both
			// chains matches. For example, option 16 passes f_44962_ at level 1 and option 29
			// passes f_44990_ at level 2. A value of 0, 31 or a fraction such as 1.5 matches
			// neither chain.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 11) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44984_, 6);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 12) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44979_, 6);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 13) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44983_, 4);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 14) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44957_, 5);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 15) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44956_, 5);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 16) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44962_, 1);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 17) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44972_, 4);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 18) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44976_, 5);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 19) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44973_, 4);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 20) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44974_, 5);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 21) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44967_, 5);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 22) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44971_, 1);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 23) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44961_, 5);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 24) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44960_, 5);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 25) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44959_, 1);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 26) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44988_, 6);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 27) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44982_, 4);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 28) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44981_, 4);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 29) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44990_, 2);
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).EnchantOption == 30) {
				(entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44952_, 1);
			}
			// consume one enchant stone and close the menu
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(BraretoModItems.ENCHANT_STONE.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			// Runs after the stone removal whether or not any branch matched. For a living entity
			// that is not a Player, both steps are skipped even though an enchantment may already
			// have been applied.
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// Only a Player can get here, and only when its level's m_5776_ returns false. The
			// second argument to m_5661_ is false.
			_player.m_5661_(Component.m_237113_("§lYou have to hold an in your off hand item to enchant"), (false));
		}
	}
}
