/*
 * Lets an entity with Habilidad 1 and the persistent "RunItBack" flag absorb hits. Each Forge hurt
 * event is passed to the private execute. That method adds 1 to the "RunItBackGolpes" counter and
 * cancels the damage. When the counter reaches twice the FuerzaDeBell value (2, 4, 6 or 8),
 * BracaletOnPlayerStoppedUsingProcedure runs and the counter resets to 0. FuerzaDeBell values
 * outside 1 to 4 do nothing.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RunItBackDamageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * This overload has no event, so it advances the counter and may trigger the procedure but
	 * cannot cancel damage.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entities without the player capability fall back to a fresh PlayerVariables, so their
		// result depends on its default field values.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 1) {
			if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 1) {
				if (entity.getPersistentData().m_128471_("RunItBack")) {
					// The counter is a double in persistent data; a missing key reads as 0, so the
					// first counted hit stores 1.
					entity.getPersistentData().m_128347_("RunItBackGolpes", (entity.getPersistentData().m_128459_("RunItBackGolpes") + 1));
					// Example at FuerzaDeBell 1: the first hit stores 1 and is absorbed; the
					// second stores 2, which triggers the bracelet procedure and resets the
					// counter to 0.
					if (entity.getPersistentData().m_128459_("RunItBackGolpes") == 2) {
						BracaletOnPlayerStoppedUsingProcedure.execute(world, x, y, z, entity);
						entity.getPersistentData().m_128347_("RunItBackGolpes", 0);
					}
					// Every counted hit is cancelled, including the one that triggers the
					// procedure, so no damage lands while "RunItBack" is set.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 2) {
				if (entity.getPersistentData().m_128471_("RunItBack")) {
					entity.getPersistentData().m_128347_("RunItBackGolpes", (entity.getPersistentData().m_128459_("RunItBackGolpes") + 1));
					if (entity.getPersistentData().m_128459_("RunItBackGolpes") == 4) {
						BracaletOnPlayerStoppedUsingProcedure.execute(world, x, y, z, entity);
						entity.getPersistentData().m_128347_("RunItBackGolpes", 0);
					}
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 3) {
				if (entity.getPersistentData().m_128471_("RunItBack")) {
					entity.getPersistentData().m_128347_("RunItBackGolpes", (entity.getPersistentData().m_128459_("RunItBackGolpes") + 1));
					if (entity.getPersistentData().m_128459_("RunItBackGolpes") == 6) {
						BracaletOnPlayerStoppedUsingProcedure.execute(world, x, y, z, entity);
						entity.getPersistentData().m_128347_("RunItBackGolpes", 0);
					}
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
				}
			} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
				if (entity.getPersistentData().m_128471_("RunItBack")) {
					entity.getPersistentData().m_128347_("RunItBackGolpes", (entity.getPersistentData().m_128459_("RunItBackGolpes") + 1));
					if (entity.getPersistentData().m_128459_("RunItBackGolpes") == 8) {
						BracaletOnPlayerStoppedUsingProcedure.execute(world, x, y, z, entity);
						entity.getPersistentData().m_128347_("RunItBackGolpes", 0);
					}
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
				}
			}
		}
	}
}
