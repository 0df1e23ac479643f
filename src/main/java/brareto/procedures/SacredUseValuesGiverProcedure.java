/*
 * Uses a sacred bell, and nothing happens while the player's bellcd cooldown is nonzero. When
 * entity.m_6144_() is true, the call only toggles SacredMode between 1 (owner only) and 2
 * (everyone) and mirrors that choice into the world-wide sacred_share_Gvalue. Otherwise it copies
 * the share mode, the bell strength and the bell variation into world map variables, picks a
 * random ownership number for the world and the player, spawns a sacred-field aura at the given
 * position and starts a cooldown chosen by strength.
 */
package brareto.procedures;

import brareto.init.BraretoModEntities;
import brareto.network.BraretoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SacredUseValuesGiverProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown must be exactly 0, so any other value, positive or negative, blocks the
		// whole call.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).bellcd == 0) {
			if (entity.m_6144_()) {
				// Any mode other than 1, including an unset 0, goes to the else branch and becomes
				// 1, so the first toggle from 0 selects owner only.
				if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).SacredMode == 1) {
					// The chat message is sent only on the logical server and only to players.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Sacred field now effect to: \u00A72\u00A7lEveryone"), false);
					BraretoModVariables.MapVariables.get(world).sacred_share_Gvalue = true;
					BraretoModVariables.MapVariables.get(world).syncData(world);
					{
						double _setval = 2;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SacredMode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Sacred field now effect to: \u00A73\u00A7lOnly owner"), false);
					BraretoModVariables.MapVariables.get(world).sacred_share_Gvalue = false;
					BraretoModVariables.MapVariables.get(world).syncData(world);
					{
						double _setval = 1;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SacredMode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// SacredMode 1 means owner only, so sharing is off, while every other mode,
				// including 0, shares with everyone.
				if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).SacredMode == 1) {
					BraretoModVariables.MapVariables.get(world).sacred_share_Gvalue = false;
					BraretoModVariables.MapVariables.get(world).syncData(world);
				} else {
					BraretoModVariables.MapVariables.get(world).sacred_share_Gvalue = true;
					BraretoModVariables.MapVariables.get(world).syncData(world);
				}
				// Each world variable is synced right after it is written.
				BraretoModVariables.MapVariables.get(world).Global_BStrength = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell;
				BraretoModVariables.MapVariables.get(world).syncData(world);
				BraretoModVariables.MapVariables.get(world).Global_BVariation = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell;
				BraretoModVariables.MapVariables.get(world).syncData(world);
				// This is a random integer from 1 to 1000. The same number is stored on the player
				// as Ownership, which is the value the collision handler compares with the aura's
				// own Ownership.
				BraretoModVariables.MapVariables.get(world).Auraowner = Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
				BraretoModVariables.MapVariables.get(world).syncData(world);
				entity.getPersistentData().m_128347_("Ownership", (BraretoModVariables.MapVariables.get(world).Auraowner));
				// The aura is spawned only on a server level. On the client the world values are
				// still written, but no aura appears.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ((EntityType<?>) BraretoModEntities.SACRED_FIELD_AURA.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The new aura starts with zero movement on all three axes.
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				// The cooldown depends on strength: 1 gives 1000, 2 gives 1500, 3 gives 1700 and 4
				// gives 2200. Any other strength leaves bellcd at 0, so the bell can be used again
				// at once.
				if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 1) {
					{
						double _setval = 1000;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bellcd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 2) {
					{
						double _setval = 1500;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bellcd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 3) {
					{
						double _setval = 1700;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bellcd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
					{
						double _setval = 2200;
						entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bellcd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
