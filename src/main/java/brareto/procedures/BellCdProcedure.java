/*
 * Counts a per-player cooldown down once per player tick and keeps a resonance flag and a
 * world-wide text line in step with it. The Forge handler runs only in the END phase and passes
 * the player to execute, and the public overload runs the same step without an event. While bellcd
 * is nonzero it drops by one, the text is rebuilt from the new value, and ResonanceAvailable stays
 * false. At zero, the flag turns true.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BellCdProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire for both START and END, so filtering to END keeps the countdown
		// at one step per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables()).bellcd != 0) {
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						// The decrement comes first, so the text built next shows the lowered
						// count divided by 20: bellcd 101 becomes 100 and reads "Resonance
						// cooldown: 5".
						capability.bellcd = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BraretoModVariables.PlayerVariables())).bellcd - 1;
						capability.syncPlayerVariables(entity);
					});
			(BraretoModVariables.MapVariables.get(world)).bellcdtexto = ("Resonance cooldown: " + new DecimalFormat("##.##").format((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraretoModVariables.PlayerVariables())).bellcd / 20));
			(BraretoModVariables.MapVariables.get(world)).syncData(world);
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ResonanceAvailable = false;
						capability.syncPlayerVariables(entity);
					});
		} else if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables()).bellcd == 0) {
			// Zero is reached either by counting down or by another procedure setting it directly,
			// and either way resonance becomes available on that tick.
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ResonanceAvailable = true;
						capability.syncPlayerVariables(entity);
					});
		} else if (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraretoModVariables.PlayerVariables()).bellcd < 0) {
			entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.bellcd = 0;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
