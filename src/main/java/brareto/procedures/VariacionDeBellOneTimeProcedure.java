/*
 * Gives each player a one-time random bell strength and type. The login handler and the public
 * two-argument entry both reach the private method, the latter passing no event. A VariationLock
 * flag in the player-variables capability gates the roll. It is set first, then two draws between
 * 1 and 100 pick FuerzaDeBell (1 to 3, or 4 with drowned) and TipoDeBell (1 to 4), and each write
 * is synced. Unlike the shrine reroll, this sends no message and plays no sound.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VariacionDeBellOneTimeProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The player's own level is passed as the world.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Lets other procedures trigger the same roll outside a login event; the lock check still
	 * applies.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double LuckyNumber = 0;
		double luckynumber2 = 0;
		// Only roll once per player; when the game rule allows another free bell, it is rolled on
		// respawn
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables())).VariationLock == false) {
			// The lock is set before rolling and whatever the result, so a roll that falls between
			// bands is not retried on a later login.
			boolean _setval = true;
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.VariationLock = _setval;
				capability.syncPlayerVariables(entity);
			});
			LuckyNumber = Mth.m_216263_(RandomSource.m_216327_(), 1, 100);
			luckynumber2 = Mth.m_216263_(RandomSource.m_216327_(), 1, 100);
			// Strength bands: below 35 gives 1, between 36 and 80 gives 2, and between 80 and 97
			// gives 3. For example, a roll of 90 gives 3, while a roll from 35 to 36, or exactly
			// 80 or 97, sets nothing.
			if ((LuckyNumber > 0) && (LuckyNumber < 35)) {
				double _setval2 = 1;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FuerzaDeBell = _setval2;
					capability.syncPlayerVariables(entity);
				});
			} else if ((LuckyNumber > 36) && (LuckyNumber < 80)) {
				double _setval2 = 2;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FuerzaDeBell = _setval2;
					capability.syncPlayerVariables(entity);
				});
			} else if ((LuckyNumber > 80) && (LuckyNumber < 97)) {
				double _setval3 = 3;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FuerzaDeBell = _setval3;
					capability.syncPlayerVariables(entity);
				});
			}
			// This test is outside the else-if chain but cannot overlap it; a roll of 98 gives
			// strength 4 and sets drowned to true.
			if ((LuckyNumber > 97) && (LuckyNumber < 100)) {
				double _setval1 = 4;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FuerzaDeBell = _setval1;
					capability.syncPlayerVariables(entity);
				});
				boolean _setval4 = true;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.drowned = _setval4;
					capability.syncPlayerVariables(entity);
				});
			}
			// The type uses the second draw with the same exclusive 25-wide bands as the shrine
			// reroll; a roll of 10 gives TipoDeBell 1.
			if ((luckynumber2 > 0) && (luckynumber2 < 25)) {
				double _setval0 = 1;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TipoDeBell = _setval0;
					capability.syncPlayerVariables(entity);
				});
			} else if ((luckynumber2 > 25) && (luckynumber2 < 50)) {
				double _setval0 = 2;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TipoDeBell = _setval0;
					capability.syncPlayerVariables(entity);
				});
			} else if ((luckynumber2 > 50) && (luckynumber2 < 75)) {
				double _setval0 = 3;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TipoDeBell = _setval0;
					capability.syncPlayerVariables(entity);
				});
			} else if ((luckynumber2 > 75) && (luckynumber2 < 100)) {
				double _setval0 = 4;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TipoDeBell = _setval0;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
