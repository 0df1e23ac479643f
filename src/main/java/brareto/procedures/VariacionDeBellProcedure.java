/*
 * On each player respawn, if the game rule USER_CAN_GET_ANOTHER_FREE_BELL_AFTER_DEATH is on, this
 * rolls two numbers from 1 to 100 and maps each one through fixed bands onto the player's
 * capability. The first roll sets FuerzaDeBell to 1–4, and its top band also sets drowned. The
 * second roll sets TipoDeBell to 1–4. The event handler and the public execute both lead to the
 * private execute, which never reads the event.
 */
package brareto.procedures;

import brareto.init.BraretoModGameRules;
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
public class VariacionDeBellProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before the game rule is read or any roll is made.
		if (entity == null)
			return;
		double LuckyNumber = 0;
		double luckynumber2 = 0;
		// With the rule off, neither roll happens, so FuerzaDeBell, TipoDeBell and drowned keep
		// their current values.
		if (world.m_6106_().m_5470_().m_46207_(BraretoModGameRules.USER_CAN_GET_ANOTHER_FREE_BELL_AFTER_DEATH)) {
			// first roll picks the bell strength, second roll picks the bell type
			LuckyNumber = Mth.m_216263_(RandomSource.m_216327_(), 1, 100);
			luckynumber2 = Mth.m_216263_(RandomSource.m_216327_(), 1, 100);
			// Every band is strict at both ends, so a roll of exactly 35, 36, 80, 97 or 100
			// matches no band and leaves FuerzaDeBell unchanged; a roll of 50 lands in the second
			// band and gives 2.
			if (LuckyNumber > 0 && LuckyNumber < 35) {
				{
					double _setval = 1;
					// ifPresent makes each write a no-op for an entity without the
					// player-variables capability, and syncPlayerVariables runs after every single
					// field write.
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FuerzaDeBell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (LuckyNumber > 36 && LuckyNumber < 80) {
				{
					double _setval = 2;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FuerzaDeBell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (LuckyNumber > 80 && LuckyNumber < 97) {
				{
					double _setval = 3;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FuerzaDeBell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This band starts above 97, so it cannot overlap the earlier bands. It is the only
			// place drowned is set, and nothing here sets it back to false.
			if (LuckyNumber > 97 && LuckyNumber < 100) {
				{
					double _setval = 4;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FuerzaDeBell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.drowned = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The type roll uses the same strict banding: 25, 50, 75 and 100 leave TipoDeBell as
			// it was, while a roll of 60 gives 3.
			if (luckynumber2 > 0 && luckynumber2 < 25) {
				{
					double _setval = 1;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TipoDeBell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (luckynumber2 > 25 && luckynumber2 < 50) {
				{
					double _setval = 2;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TipoDeBell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (luckynumber2 > 50 && luckynumber2 < 75) {
				{
					double _setval = 3;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TipoDeBell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (luckynumber2 > 75 && luckynumber2 < 100) {
				{
					double _setval = 4;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TipoDeBell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
