/*
 * Runs a per-player counter once per tick. The FuerzaDeBell tier picks a hold point and a limit,
 * and the persistent double "time" rises by one each tick while "RunItBack" is set. When "time"
 * reaches the limit, BracaletOnPlayerStoppedUsingProcedure runs and "time" returns to 0. The tick
 * handler and the public execute both reach the same private logic.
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
public class TIMERProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent is posted in both START and END phases, so filtering on END keeps the
		// counter to one step per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Time = 0;
		boolean TiempoAcabado = false;
		// FuerzaDeBell is compared with ==, so a tier outside 1 to 4, or a fractional one, matches
		// no branch and leaves "time" untouched.
		if (((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell) == 1) {
			// Tier 1 holds at 200 and fires at 300. The trigger runs before the reset, and zeroing
			// "time" stops it from firing again on the next tick. Example: at 199 with RunItBack
			// set, "time" goes to 200 and then stays there.
			if ((entity.getPersistentData().m_128459_("time")) >= 300) {
				BracaletOnPlayerStoppedUsingProcedure.execute(world, x, y, z, entity);
				entity.getPersistentData().m_128347_("time", 0);
			} else if (((entity.getPersistentData().m_128471_("RunItBack"))) && !((entity.getPersistentData().m_128459_("time")) == 200)) {
				entity.getPersistentData().m_128347_("time", ((entity.getPersistentData().m_128459_("time")) + 1));
			}
		} else if (((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell) == 2) {
			// Tiers 2 and 3 follow the same pattern, holding at 300 and 400 and firing at 400 and
			// 450.
			if ((entity.getPersistentData().m_128459_("time")) >= 400) {
				BracaletOnPlayerStoppedUsingProcedure.execute(world, x, y, z, entity);
				entity.getPersistentData().m_128347_("time", 0);
			} else if (((entity.getPersistentData().m_128471_("RunItBack"))) && !((entity.getPersistentData().m_128459_("time")) == 300)) {
				entity.getPersistentData().m_128347_("time", ((entity.getPersistentData().m_128459_("time")) + 1));
			}
		} else if (((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell) == 3) {
			if ((entity.getPersistentData().m_128459_("time")) >= 450) {
				BracaletOnPlayerStoppedUsingProcedure.execute(world, x, y, z, entity);
				entity.getPersistentData().m_128347_("time", 0);
			} else if (((entity.getPersistentData().m_128471_("RunItBack"))) && !((entity.getPersistentData().m_128459_("time")) == 400)) {
				entity.getPersistentData().m_128347_("time", ((entity.getPersistentData().m_128459_("time")) + 1));
			}
		} else if (((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell) == 4) {
			if ((entity.getPersistentData().m_128459_("time")) >= 500) {
				BracaletOnPlayerStoppedUsingProcedure.execute(world, x, y, z, entity);
				entity.getPersistentData().m_128347_("time", 0);
			} else if (((entity.getPersistentData().m_128471_("RunItBack"))) && !((entity.getPersistentData().m_128459_("time")) == 400)) {
				entity.getPersistentData().m_128347_("time", ((entity.getPersistentData().m_128459_("time")) + 1));
			}
		}
	}
}
