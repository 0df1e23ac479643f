/*
 * Keeps the player's ResonanceStregthText in step with FuerzaDeBell, picking a formatted label for
 * levels 1 to 4 or a placeholder otherwise and syncing it. It runs on each right-click-item event
 * and whenever other code calls execute(Entity); both entry points meet in the private execute,
 * which never reads its event argument.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResonanceStrengthProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Events whose hand differs from the hand the player reports as in use are ignored, so
		// only the matching hand updates the text.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * event may be null and is unused; which label is stored depends only on FuerzaDeBell, read
	 * afresh in each comparison.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 1) {
			{
				// Each label starts with section-sign formatting codes and ends with a reset code
				// plus a space, so any text placed after it is unformatted.
				String _setval = ("\u00A7l\u00A77weak\u00A7r ");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ResonanceStregthText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 2) {
			{
				String _setval = ("\u00A7l\u00A72normal\u00A7r ");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ResonanceStregthText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 3) {
			{
				String _setval = ("\u00A7l\u00A7astrong\u00A7r ");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ResonanceStregthText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).FuerzaDeBell == 4) {
			{
				String _setval = ("\u00A7l\u00A74corrupted\u00A7r ");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ResonanceStregthText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Any FuerzaDeBell other than 1 to 4, including 0 or a fraction such as 2.5, falls
				// through to this placeholder.
				String _setval = (" ... ");
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ResonanceStregthText = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
