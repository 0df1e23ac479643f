// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the server's player: game mode, advancements, connection to the client, level changes.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private GameType gameMode = GameType.SURVIVAL;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	public boolean m_143403_(GameType gameMode) {
		if (this.gameMode == gameMode)
			return false;
		this.gameMode = gameMode;
		return true;
	}

	public GameType gameMode() {
		return gameMode;
	}

	/** A spectator flies: no gravity, no block collision. */
	@Override
	protected boolean noPhysics() {
		return gameMode == GameType.SPECTATOR;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public BlockPos m_8961_() {
		return null;
	}

	public ResourceKey<Level> m_8963_() {
		return Level.f_46428_;
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** Moves the player, into another level when it differs (the travel event may cancel that). */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		ResourceKey<Level> from = m_9236_().m_46472_();
		if (level != m_9236_()) {
			changeLevel(level, x, y, z);
			if (level != m_9236_())
				return;
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, level.m_46472_()));
		}
		m_7678_(x, y, z, yRot, xRot);
	}

	/** Server side: closes the menu here and the screen on the client. */
	@Override
	public void m_6915_() {
		f_8906_.send(() -> net.minecraft.client.Minecraft.m_91087_().closeContainerScreen());
		super.m_6915_();
	}

	/** The client closed its screen: only the server's menu is left to close. */
	public void m_9230_() {
		super.m_6915_();
	}
}
