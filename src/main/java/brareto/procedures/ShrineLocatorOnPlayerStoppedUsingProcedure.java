/*
 * Sends a player, on the server side, a chat line giving the shrine's location, with X read from
 * MapVariables and Y and Z from WorldVariables. The map flag BellUserMuereSegundaVez picks the
 * wording. Once the flag is set, the plain location is sent; while it is false, the same line ends
 * with a note that the speaker hasn't spawned yet.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ShrineLocatorOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (BraretoModVariables.MapVariables.get(world).BellUserMuereSegundaVez) {
			// The false argument shows the text in chat rather than the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("§l§0[???]:§o§f My location is atX: " + new java.text.DecimalFormat("##")
								.format(BraretoModVariables.MapVariables.get(world).structureloc_X) + " Y: "
								+ new java.text.DecimalFormat("##")
										.format(BraretoModVariables.WorldVariables.get(world).structureloc_Y)
								+ " Z: " + new java.text.DecimalFormat("##")
										.format(BraretoModVariables.WorldVariables.get(world).structureloc_Z)),
						false);
		} else {
			if (!BraretoModVariables.MapVariables.get(world).BellUserMuereSegundaVez) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("§l§0[???]:§o§f My location is atX: " + new java.text.DecimalFormat("##")
									.format(BraretoModVariables.MapVariables.get(world).structureloc_X) + " Y: "
									+ new java.text.DecimalFormat("##")
											.format(BraretoModVariables.WorldVariables.get(world).structureloc_Y)
									+ " Z: " + new java.text.DecimalFormat("##")
											.format(BraretoModVariables.WorldVariables.get(world).structureloc_Z)
									+ " §o§f but i haven't spawned yet"),
							false);
			}
		}
	}
}
