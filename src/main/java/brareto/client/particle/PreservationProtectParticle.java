/*
 * Client-only particle with the same settings as PreservationProtect1Particle: f_107663_ scaled by
 * 1.5, f_107225_ fixed at 7, zero f_107226_ and zeroed spawn velocity. The first sprite comes from
 * m_108339_, and each tick sets it again from the kept SpriteSet while f_107220_ is false.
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
public class PreservationProtectParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Returns a provider tied to this SpriteSet; the particle also keeps that set for its lookup
	 * on every tick.
	 */
	public static PreservationProtectParticleProvider provider(SpriteSet spriteSet) {
		return new PreservationProtectParticleProvider(spriteSet);
	}

	public static class PreservationProtectParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public PreservationProtectParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new PreservationProtectParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected PreservationProtectParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		super.m_107250_(0.2f, 0.2f);
		// Enlarges the base quad value by half again.
		super.f_107663_ *= 1.5f;
		this.f_107225_ = 7;
		super.f_107226_ = 0f;
		this.f_107219_ = true;
		// The 0.0 factors mean the provider's speed never reaches the particle.
		this.f_107215_ = vx * 0.0;
		this.f_107216_ = vy * 0.0;
		this.f_107217_ = vz * 0.0;
		// Sets the first sprite; the tick below overwrites it each tick.
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Skips the lookup once f_107220_ is set by the base tick.
		if (!this.f_107220_) {
			// f_107224_ / 1 equals f_107224_, and % 1 then gives 0 for any int, so the arguments
			// are always 1 and 1; an age of 5 gives 5 % 1 + 1 = 1.
			this.m_108337_(this.spriteSet.m_5819_((this.f_107224_ / 1) % 1 + 1, 1));
		}
	}
}
