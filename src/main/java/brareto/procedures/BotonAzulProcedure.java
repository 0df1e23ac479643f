/*
 * Puts one BRACALET stack into entry 1 of the player's f_36096_ slot map, but only when the
 * persistent "Habilidad" flag is true and the capability's Habilidad value equals exactly 1.
 */
package brareto.procedures;

import brareto.init.BraretoModItems;
import brareto.network.BraretoModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BotonAzulProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a fresh default PlayerVariables is read instead, so the
		// capability test is made against default values.
		if ((entity.getPersistentData().m_128471_("Habilidad")) && (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).Habilidad == 1) {
			// This only proceeds when f_36096_ is a Supplier yielding a Map, and that map must
			// hold a Slot under key 1 for the cast below.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(BraretoModItems.BRACALET.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(1)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
