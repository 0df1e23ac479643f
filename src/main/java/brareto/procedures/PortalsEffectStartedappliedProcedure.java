/*
 * Puts an entity into a portal state. It copies the four worn armor stacks into the
 * player-variables capability and replaces each armor slot with an air stack. It then shows
 * particles, plays the portal_in sound, adds two hidden 600-tick effects and raises two attribute
 * base values. PortalsEndProcedure reverses these steps: it writes the stored stacks back, plays
 * portal_out and subtracts the same 0.08 and 0.1. Each start therefore has to be matched by one
 * end, or the base values and stored armor get out of step.
 */
package brareto.procedures;

import brareto.init.BraretoModParticleTypes;
import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class PortalsEffectStartedappliedProcedure {
	/**
	 * Expects the coordinates to be the entity's position, because particles and sound are placed
	 * there and not at the entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Remember the worn armor so it can be restored when the effect ends
		ItemStack getfeetarmor = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
		// All four slots are read and stored before any slot is cleared below, and each store is
		// synced on its own. If the entity has no such capability, ifPresent does nothing and no
		// armor is recorded.
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.armor0 = getfeetarmor;
			capability.syncPlayerVariables(entity);
		});
		ItemStack getlegsarmor = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.armor1 = getlegsarmor;
			capability.syncPlayerVariables(entity);
		});
		ItemStack getchestarmor = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.armor2 = getchestarmor;
			capability.syncPlayerVariables(entity);
		});
		ItemStack getheadarmor = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
		entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.armor3 = getheadarmor;
			capability.syncPlayerVariables(entity);
		});
		// For players, the inventory's armor list is written directly, and indices 0 to 3 match
		// the FEET, LEGS, CHEST and HEAD order used in the else branch. Other living entities are
		// set through their equipment slot. Entities that are not living are left untouched.
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(0, new ItemStack(Blocks.f_50016_));
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _entity) {
			_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
		}
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _entity) {
			_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
		}
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _entity) {
			_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
		}
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _entity) {
			_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
		}
		// Runs only on a server level: 25 particles at the given point, with the three components
		// of a vector read from the entity used as the spread values and 1 as the speed.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(BraretoModParticleTypes.COOL_PARTICLE.get(), x, y, z, 25, entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1);
		// The server branch broadcasts the sound at the block position, while the client branch
		// plays it locally at the exact coordinates. Both use volume 1 and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:portal_in")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:portal_in")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Both effects last 600 ticks, which is 30 seconds at 20 ticks per second, and have
		// amplifiers 0 and 2. They are added only when the entity's own level is not client-side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 600, 0, false, false));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_((((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() + 0.08));
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_((((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() + 0.1));
		// Between the two effects, one attribute base is raised by 0.08 and the swim speed base by
		// 0.1. A second start without an end adds again, for example a base of 0.1 becomes 0.18
		// and then 0.26.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 600, 2, false, false));
	}
}
