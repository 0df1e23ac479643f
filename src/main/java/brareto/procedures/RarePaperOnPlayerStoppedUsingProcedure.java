/*
 * Runs when a player finishes using the rare paper. On the server only, it sends the player a chat
 * message with structure coordinates read from shared world data. On both sides, it then removes
 * one rare paper from the player's inventory.
 */
package brareto.procedures;

import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RarePaperOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// X comes from MapVariables, while Y and Z come from WorldVariables. The "##" format
		// rounds each value to a whole number, so 123.6 prints as "124". The false argument sends
		// the message to chat rather than the action bar.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7Rare note\u00A7o\u00A7f]:\u00A7o\u00A7f The paper shows the following coords:X: " + new DecimalFormat("##").format(BraretoModVariables.MapVariables.get(world).structureloc_X)
					+ " Y: " + new DecimalFormat("##").format(BraretoModVariables.WorldVariables.get(world).structureloc_Y) + " Z: "
					+ new DecimalFormat("##").format(BraretoModVariables.WorldVariables.get(world).structureloc_Z) + (" \u00A7o\u00A7f I't says: The shrine of creations lays there. "))), false);
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(BraretoModItems.RARE_PAPER.get());
			// Matches by item type alone and removes at most one item. The player's crafting grid
			// is included in the search.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
