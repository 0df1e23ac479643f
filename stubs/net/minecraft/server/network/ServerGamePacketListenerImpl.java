// Stand-in of the host (Minecraft 1.20.1): a player's connection: what the server sends reaches the single client.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.m_7678_(x, y, z, yRot, xRot);
	}

	/** Runs the task on the client, if this player is the one the client plays. */
	public void send(Runnable onClient) {
		if (host.Game.connected() == player)
			host.Game.toClient(onClient);
	}
}
