// Stand-in of the host (Minecraft 1.20.1): the integrated server: its levels, players, game rules and tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final GameRules gameRules = new GameRules();
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final RegistryAccess registryAccess;
	private int tickCount;
	private final Set<Entity> ticked = new HashSet<>();

	/**
	 * Unlike Minecraft, which builds its levels from the world save, this stub makes one level per
	 * given dimension, all sharing one GameRules.
	 */
	public MinecraftServer(List<ResourceKey<Level>> dimensions, RegistryAccess registryAccess) {
		this.registryAccess = registryAccess;
		for (ResourceKey<Level> dimension : dimensions)
			levels.put(dimension, new ServerLevel(this, dimension, new LevelData(gameRules, 0, Level.GROUND, 0), registryAccess));
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public List<ServerPlayer> players() {
		return players;
	}

	public GameRules m_129900_() {
		return gameRules;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public StructureTemplateManager structureManager() {
		return structureManager;
	}

	/** True the first time an entity is ticked in this server tick: one that moved into another level is not ticked there again. */
	public boolean tickOnce(Entity entity) {
		return ticked.add(entity);
	}

	public void tick() {
		ticked.clear();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		for (ServerLevel level : new ArrayList<>(levels.values()))
			level.tick();
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}
}
