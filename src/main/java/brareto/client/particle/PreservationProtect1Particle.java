/*
 * Client-only particle that stays in place: f_107663_ is scaled by 1.5, f_107225_ is fixed at 7,
 * and the spawn velocity is zeroed. Unlike the particles that pick a sprite once, it sets its
 * first sprite through m_108339_. After each base tick it looks the sprite up again while
 * f_107220_ is false.
 */
package brareto.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PreservationProtect1Particle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Returns a provider bound to this SpriteSet, which the particle also keeps for its per-tick
	 * sprite lookup.
	 */
	public static PreservationProtect1ParticleProvider provider(SpriteSet spriteSet) {
		return new PreservationProtect1ParticleProvider(spriteSet);
	}

	public static class PreservationProtect1ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public PreservationProtect1ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new PreservationProtect1Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected PreservationProtect1Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		super.m_107250_(0.2f, 0.2f);
		// Scales the quad to 1.5 times the base value.
		super.f_107663_ *= 1.5f;
		this.f_107225_ = 7;
		super.f_107226_ = 0f;
		this.f_107219_ = true;
		// Multiplying by 0.0 drops the provider's speed, so no motion comes from spawning.
		this.f_107215_ = vx * 0.0;
		this.f_107216_ = vy * 0.0;
		this.f_107217_ = vz * 0.0;
		// Uses m_108339_ rather than the m_108335_ call used by the other particles; the tick then
		// sets the sprite again.
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The sprite is only looked up again while f_107220_ is false, after the base tick has
		// run.
		if (!this.f_107220_) {
			// age / 1 % 1 + 1 is always 1, so the call always asks for frame 1 of 1,
			// whatever the age.
			this.m_108337_(this.spriteSet.m_5819_((this.f_107224_ / 1) % 1 + 1, 1));
		}
	}
}
