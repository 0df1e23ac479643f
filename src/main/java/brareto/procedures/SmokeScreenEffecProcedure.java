package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Undoes what SmokeScreenEffectStartedappliedProcedure stored and cleared, and ends with the same
 * 300 cooldown as SmokeScreenEffectExpiresProcedure. Like that class, this one clears the
 * "smokescreen" flag.
 */
public class SmokeScreenEffecProcedure {
	/**
	 * Restore the armor the entity had before the smoke screen swapped it out and clear the smoke screen state.
	 *
	 * @param entity The entity that had its armor stored in the player variables and should get it back.
	 */
	public static void execute(Entity entity) {
		// A null entity changes nothing, so no armor, flag or cooldown is touched.
		if (entity == null)
			return;
		// Restore the feet slot to the armor stored in the player variables.
		if (entity instanceof Player _player) {
			// If the capability is absent, orElse supplies a fresh PlayerVariables, so the slot
			// gets whatever armor0 that new object holds, not the worn gear.
			_player.m_150109_().f_35975_.set(0, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor0);
			// Marks the inventory changed after a direct write to the armor list.
			_player.m_150109_().m_6596_();
		} else {
			// Entities that are not players go through the equipment-slot setter. The slot order
			// FEET, LEGS, CHEST, HEAD matches list indices 0 to 3.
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
		// Remove the vanilla effect that was granted when the smoke screen started.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19609_);
		// Clear the smokescreen flag stored on the entity.
		entity.getPersistentData().m_128379_("smokescreen", false);
		// Put the bell on cooldown (300).
		{
			// This overwrites bellcd whatever its current value. SmokeScreenUseProcedure only
			// allows use again once bellcd is exactly 0.
			double _setval = 300;
			// Without the capability, no cooldown is set and nothing is synced.
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bellcd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
