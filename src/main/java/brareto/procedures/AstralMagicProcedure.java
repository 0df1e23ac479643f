/*
 * Reacts to a living entity dying by checking the enchantments on the item its killer holds. A
 * Forge event subscriber passes the dying entity's level and position, plus the damage source's
 * entity, to execute. Execute may first reset a per-player cooldown value that lives in a
 * capability and is synced. It may then roll a random number to give the killer one short effect,
 * or to set off an explosion where the victim died.
 */
package brareto.procedures;

import brareto.init.BraretoModEnchantments;
import brareto.network.BraretoModVariables;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AstralMagicProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Execute returns early when the damage source yields no entity, so kills with no credited
		// entity do nothing.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(),
					event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource().m_7639_());
		}
	}

	/**
	 * Public entry for callers without an event; it passes a null event to the private overload,
	 * which never reads it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		execute(null, world, x, y, z, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			Entity sourceentity) {
		if (sourceentity == null)
			return;
		double chance = 0;
		double time = 0;
		// Runs only while the killer's held item has Resonance Edge and its bellcd is nonzero. If
		// the capability is missing, the read falls back to a fresh PlayerVariables and the write
		// below does nothing.
		if (EnchantmentHelper
				.m_44843_(BraretoModEnchantments.RESONANCE_EDGE.get(),
						sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)!=0&&(sourceentity
						.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraretoModVariables.PlayerVariables())).bellcd!=0) {
			{
				// bellcd becomes twice the enchantment level, so level 3 gives 6, and it is synced
				// to the entity right after the write.
				double _setval = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.getEnchantmentLevel(BraretoModEnchantments.RESONANCE_EDGE.get())
						* 2;
				sourceentity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.bellcd = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
		}
		if (EnchantmentHelper.m_44843_(BraretoModEnchantments.ASTRAL.get(),
				sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			// A roll of 1 to 5 gives a 60-tick effect at amplifier 1 with ambient and visible both
			// false. A roll of 6 gives a 1-tick effect at amplifier 0. Any other value makes a
			// power-4 TNT-style explosion at the victim's position.
			chance = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			if (chance == 1) {
				// Each effect is added only when the killer's level is not client side, so only
				// the server applies it.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 1, false, false));
			} else if (chance == 2) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 60, 1, false, false));
			} else if (chance == 3) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1, false, false));
			} else if (chance == 4) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 1, false, false));
			} else if (chance == 5) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, false));
			} else if (chance == 6) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
			} else {
				if (world instanceof Level _lvl && !_lvl.m_5776_())
					_lvl.m_254849_(null, x, y, z, 4, Level.ExplosionInteraction.TNT);
			}
		}
	}
}
