/*
 * Ends the portal state set up by PortalsEffectStartedappliedProcedure. It removes that
 * procedure's two effects, writes the armor stacks stored in armor0 to armor3 back into their
 * slots and plays the portal_out sound. It also adds 400 to the bellcd cooldown and subtracts the
 * 0.08 and 0.1 attribute bonuses. Every stored value comes from the player-variables capability,
 * so the start procedure has to have filled it first.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class PortalsEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Removes the same two effects the start procedure added for 600 ticks, so ending early
		// clears them.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19609_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19603_);
		{
			// If the capability is missing, orElse supplies a new PlayerVariables object, and the
			// slot receives whatever that object's armor0 holds.
			final ItemStack _setstack = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor0;
			// Uses the same mapping as the start: inventory indices 0 to 3 for players, and FEET,
			// LEGS, CHEST, HEAD for other living entities.
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(0, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.m_8061_(EquipmentSlot.FEET, _setstack);
			}
		}
		{
			final ItemStack _setstack = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor1;
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.m_8061_(EquipmentSlot.LEGS, _setstack);
			}
		}
		{
			final ItemStack _setstack = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor2;
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.m_8061_(EquipmentSlot.CHEST, _setstack);
			}
		}
		{
			final ItemStack _setstack = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor3;
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.m_8061_(EquipmentSlot.HEAD, _setstack);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:portal_out")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:portal_out")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		{
			// The new cooldown is computed from the current value before writing, so a bellcd of
			// 50 becomes 450. Without the capability the default is read, but ifPresent then
			// writes nothing.
			final double _newValue = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellcd + 400;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bellcd = _newValue;
				capability.syncPlayerVariables(entity);
			});
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_((((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.08));
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_((((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() - 0.1));
	}
}
