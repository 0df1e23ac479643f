/*
 * Cycles TipoDeBell through 1 to 4 when the player stops using the item, then reports the new
 * value to the player in a chat message.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BellVariationChangerOnPlayerStoppedUsingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Values below 4 step up by one, and 4 or anything higher wraps to 1. For example, 3
		// becomes 4 and 4 becomes 1. A stored 0 steps to 1, and a fraction such as 2.5 steps to
		// 3.5.
		if ((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell < 4) {
			{
				double _setval = (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell + 1;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TipoDeBell = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 1;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TipoDeBell = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The message is sent only on the server side and re-reads the updated value.
		// DecimalFormat "##.##" drops a zero fraction, so 2.0 prints as "Varation 2" and 3.5 as
		// "Varation 3.5".
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_(("Varation "
							+ new java.text.DecimalFormat("##.##").format((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell))),
					false);
	}
}
