// Stand-in of the host (Minecraft 1.20.1): who runs a command, where.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	public final Vec3 position;
	public final ServerLevel level;
	public final MinecraftServer server;
	public final Entity entity;

	/**
	 * Source, rotation, permission level and names are dropped here, though the game's stack keeps
	 * each of them.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String name, Component displayName, MinecraftServer server, Entity entity) {
		this.position = position;
		this.level = level;
		this.server = server;
		this.entity = entity;
	}

	/** The same source in another level. */
	public CommandSourceStack m_81327_(ServerLevel level) {
		return new CommandSourceStack(null, position, null, level, 4, null, null, server, entity);
	}

	public CommandSourceStack m_81324_() {
		return this;
	}
}
