// Stand-in of the host (Minecraft 1.20.1): the client's own copy of the player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/** Client side: closes the screen here and tells the server to close its menu. */
	@Override
	public void m_6915_() {
		net.minecraft.client.Minecraft.m_91087_().closeContainerScreen();
		host.Game.server(() -> host.Game.connected().m_9230_());
	}
}
