package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Runs when the smoke screen effect expires. It restores speed, the other attribute, armor and
 * cooldown, and resets the "smokescreen" persistent flag.
 */
public class SmokeScreenEffectExpiresProcedure {
	public static void execute(Entity entity) {
		// Returns before the casts below, which would fail on null.
		if (entity == null)
			return;
		// Remove the leftover vanilla effects.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19596_);
		// This is the same effect that the start procedure grants for 300 ticks. It is removed
		// here because the 220-tick smoke screen ends first.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19609_);
		// Restore the entity's movement speed from the stored base value.
		((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22100_(entity.getPersistentData().m_128459_("VelocidadBase"));
		// Reset this attribute's base value to zero.
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(0);
		// Restore the feet slot with the armor stored in the player variables.
		if (entity instanceof Player _player) {
			// Index 0 of the armor list is the feet slot. Indices 1, 2 and 3 are legs, chest and
			// head.
			_player.m_150109_().f_35975_.set(0, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor0);
			// Marks the inventory changed after writing straight into the armor list.
			_player.m_150109_().m_6596_();
		} else {
			// Entities that are not players get the same stored stack through the equipment-slot
			// setter.
			if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.FEET, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor0);
		}
		// Restore the legs slot.
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(1, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor1);
			_player.m_150109_().m_6596_();
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor1);
		}
		// Restore the chest slot.
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(2, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor2);
			_player.m_150109_().m_6596_();
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor2);
		}
		// Restore the head slot.
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(3, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor3);
			_player.m_150109_().m_6596_();
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor3);
		}
		// Clear the smokescreen flag so the next use starts a smoke screen again.
		entity.getPersistentData().m_128379_("smokescreen", false);
		// Put the bell on cooldown (300).
		{
			// Same cooldown value as SmokeScreenEffecProcedure, so both ways of ending leave the
			// bell locked for the same time.
			double _setval = 300;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bellcd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
