// Stand-in of the host (Minecraft 1.20.1): a server level that ticks its entities, block ticks and player touches.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.saveddata.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final Map<BlockPos, int[]> blockTicks = new LinkedHashMap<>();
	private final List<Entity> added = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, LevelData levelData, RegistryAccess registryAccess) {
		super(dimension, levelData, registryAccess);
		this.server = server;
	}

	@Override
	public boolean m_5776_() {
		return false;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public StructureTemplateManager m_215082_() {
		return server.structureManager();
	}

	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p)
				players.add(p);
		return players;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		// Returns true even for an entity already here; Minecraft's addFreshEntity returns false
		// for a duplicate.
		if (entities.contains(entity) || added.contains(entity))
			return true;
		if (ticking)
			added.add(entity);
		else
			entities.add(entity);
		return true;
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Only logs the particles and returns count; Minecraft sends them to nearby players and
		// returns how many received them.
		events.add("particles " + ForgeRegistries.PARTICLE_TYPES.getKey(type.m_6012_()) + " x" + count + " at " + BlockPos.m_274561_(x, y, z));
		return count;
	}

	@Override
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The except player is ignored and the sound is only logged; Minecraft sends it to nearby
		// players other than except.
		events.add("sound " + soundName(sound) + " volume " + volume + " pitch " + pitch + " at " + pos);
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		blockTicks.putIfAbsent(pos, new int[] { delay });
	}

	private boolean ticking;

	public void tick() {
		for (Map.Entry<BlockPos, int[]> e : new ArrayList<>(blockTicks.entrySet()))
			if (--e.getValue()[0] <= 0) {
				blockTicks.remove(e.getKey());
				m_8055_(e.getKey()).m_60734_().m_213897_(m_8055_(e.getKey()), this, e.getKey(), f_46441_);
			}
		ticking = true;
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_() && e.m_9236_() == this && e.isTicking() && server.tickOnce(e))
				e.m_8119_();
		for (ServerPlayer player : m_6907_())
			if (player.m_6084_())
				for (Entity e : m_6443_(Entity.class, player.m_20191_().m_82377_(1, 0.5, 1), e -> e != player))
					e.m_6123_(player);
		ticking = false;
		entities.addAll(added);
		added.clear();
		entities.removeIf(e -> e.m_213877_() || e.m_9236_() != this);
	}
}
