/*
 * Reverses the PORTALS state in a fixed order: effects first, then armour slots 0 to 3, then
 * cooldown, sound and attributes. All armour and cooldown values come from the player capability.
 * A missing capability falls back to a default instance, and the cooldown write is then skipped.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs when PORTALS ends: strips three vanilla effects, puts back the stored armour, sets the long
 * cooldown, plays the exit sound and takes back the speed the start added.
 */
public class PortalsEffectExpiresProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each removal is guarded on its own, so a non-living entity simply skips all three.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19596_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19603_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19609_);
		// The player armour list runs from index 0 to 3 as feet, legs, chest and head, matching
		// the EquipmentSlot used here for non-players. The setChanged call after each write marks
		// the inventory as modified.
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(0, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor0);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _entity)
			_entity.m_8061_(EquipmentSlot.FEET, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor0);
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(1, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor1);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _entity)
			_entity.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor1);
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(2, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor2);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _entity)
			_entity.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor2);
		if (entity instanceof Player _player) {
			_player.m_150109_().f_35975_.set(3, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor3);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _entity)
			_entity.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).armor3);
		{
			// A value of 300 is 15 seconds in ticks. PortalUse does nothing while bellcd is
			// nonzero, and it is synced to the client right after being set.
			double _setval = 300;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bellcd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// On the server the sound is broadcast from the block position with no excluded player. On
		// the client it is played locally with no distance delay.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:portal_out")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brareto:portal_out")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_((((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.08));
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_((((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_() - 0.1));
	}
}
