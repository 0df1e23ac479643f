/*
 * Before each GUI render, draws a cooldown text in the top-left corner of the screen. It does so
 * only when BellCdMenuProcedure returns true for the local player, and BcCdTextoProcedure supplies
 * the text.
 */
package brareto.client.screens;

import brareto.procedures.BcCdTextoProcedure;
import brareto.procedures.BellCdMenuProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class ResonanceCooldownOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// world stays null when there is no local player, and both procedures are then called with
		// null.
		Level world = null;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
		}
		if (BellCdMenuProcedure.execute(entity)) {
			// Drawn at x=6, y=6 with color -1, where every ARGB channel is full (opaque white),
			// and with the shadow flag off.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, BcCdTextoProcedure.execute(world), 6, 6, -1, false);
		}
	}
}
