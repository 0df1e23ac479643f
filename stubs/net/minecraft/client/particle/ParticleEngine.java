// Stand-in of the host (Minecraft 1.20.1): the client's particle providers; makes and ticks the particles shown.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
	private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
	private static final List<Particle> PARTICLES = new ArrayList<>();
	/**
	 * Each request gives a new blank sprite, whatever the index or random source, unlike the
	 * game's sprite sets, which hand out the textures loaded for the particle.
	 */
	private static final SpriteSet SPRITES = new SpriteSet() {
		@Override
		public TextureAtlasSprite m_5819_(int index, int max) {
			return new TextureAtlasSprite();
		}

		@Override
		public TextureAtlasSprite m_213979_(RandomSource random) {
			return new TextureAtlasSprite();
		}
	};

	public static <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		PROVIDERS.put(type, registration.m_107419_(SPRITES));
	}

	@SuppressWarnings("unchecked")
	public static <T extends ParticleOptions> Particle create(T options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
		ParticleProvider<T> provider = (ParticleProvider<T>) PROVIDERS.get(options.m_6012_());
		if (provider == null)
			return null;
		Particle particle = provider.m_6966_(options, level, x, y, z, dx, dy, dz);
		if (particle != null)
			PARTICLES.add(particle);
		return particle;
	}

	public static void tick() {
		for (Particle p : new ArrayList<>(PARTICLES))
			p.m_5989_();
		PARTICLES.removeIf(p -> !p.isAlive());
	}

	public static int count() {
		return PARTICLES.size();
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}
}
