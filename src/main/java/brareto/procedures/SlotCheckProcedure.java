/*
 * Uses up a bracelet placed in slot 0 of the player's open menu to turn on an ability. When that
 * slot holds BRACALET, it sets the persistent boolean Habilidad, sets the capability's Habilidad
 * to 1 and syncs it, then sends a chat message. Finally it empties the slot.
 */
package brareto.procedures;

import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotCheckProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Checks slot 0 of the currently open menu
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == BraretoModItems.BRACALET.get()) {
			entity.getPersistentData().m_128379_("Habilidad", true);
			{
				double _setval = 1;
				entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Habilidad = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Run it back esta activado"), false);
			if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_5852_(ItemStack.f_41583_);
				// broadcastChanges pushes the emptied slot to the client, so the bracelet
				// disappears from the open screen.
				_player1.f_36096_.m_38946_();
			}
		}
	}
}
