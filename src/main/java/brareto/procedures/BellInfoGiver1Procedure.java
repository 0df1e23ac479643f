/*
 * Sends a player one chat line reporting four values from their capability: ability text,
 * resonance strength text, variation number and variation effect text. Each value is looked up
 * again and falls back to a default PlayerVariables when the capability is absent.
 */
package brareto.procedures;

import brareto.network.BraretoModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BellInfoGiver1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double luckynumber2 = 0;
		double LuckyNumber = 0;
		// DecimalFormat("#") prints TipoDeBell with no fraction digits, so 2.0 shows as 2, and the
		// other three fields are appended as stored.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7o\u00A7f[\u00A76\u00A7nResonating Meter\u00A7r\u00A7o\u00A7f]:" + "\u00A7r" + " " + "\u00A7l" + "Your abillity: " + "\u00A7r"
					+ (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).HabilidadTexto + "\u00A7l" + "Resonance strength: " + "\u00A7r"
					+ (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).ResonanceStregthText + "\u00A7l" + "Variation number:" + "\u00A7r" + " "
					+ new DecimalFormat("#").format((entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).TipoDeBell) + " " + "\u00A7l"
					+ "Variation effect:" + "\u00A7r" + (" " + (entity.getCapability(BraretoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraretoModVariables.PlayerVariables())).VariationEffectText)), false);
	}
}
