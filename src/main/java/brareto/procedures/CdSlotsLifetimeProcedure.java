/*
 * Counts down the crazy slots lifetime once per player tick, at the END phase. While cdactivado is
 * true, CsLifetime drops by 1 per tick, and when it is exactly 0 CrazyslotsEndProcedure runs.
 * After that, cdactivado is cleared and bellcd is set to 500. Example: CsLifetime 2 goes 2, 1, 0,
 * and the third tick ends the mode. Because only an exact 0 ends it, a value that skips 0 keeps
 * counting down.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CdSlotsLifetimeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The END filter keeps this to one step per tick; the START phase is ignored.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * This entry point lets other code run the same countdown step without an event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).cdactivado) {
			// With no capability, default values are read and the ifPresent writes below do
			// nothing.
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).CsLifetime != 0) {
				{
					double _setval = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).CsLifetime - 1;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CsLifetime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).CsLifetime == 0) {
				// The end procedure runs while cdactivado is still true; the flag is cleared only
				// after it returns.
				CrazyslotsEndProcedure.execute(world, entity);
				{
					boolean _setval = false;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cdactivado = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This 500 cooldown is longer than the 300 set by the return-point restore.
					double _setval = 500;
					entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bellcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
