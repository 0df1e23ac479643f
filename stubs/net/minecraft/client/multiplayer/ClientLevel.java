// Stand-in of the host (Minecraft 1.20.1): the client's level; holds the local player, plays and shows nothing.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension, LevelData levelData, RegistryAccess registryAccess) {
		super(dimension, levelData, registryAccess);
	}

	@Override
	public boolean m_5776_() {
		return true;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	public void addPlayer(Entity player) {
		player.setLevel(this);
		// Clearing leaves the player as the only entity here; the real level adds the player to
		// its entity storage alongside the others.
		entities.clear();
		entities.add(player);
	}

	@Override
	public void m_7106_(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		net.minecraft.client.particle.ParticleEngine.create(particle, this, x, y, z, dx, dy, dz);
		events.add("particle " + net.minecraftforge.registries.ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_()));
	}

	@Override
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		events.add("sound " + soundName(sound) + " volume " + volume + " pitch " + pitch);
	}
}
