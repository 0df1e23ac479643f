/*
 * Client-only particle whose provider hands every new instance the same SpriteSet. The constructor
 * sets size, scales f_107663_, gives f_107225_ a small random spread, zeroes the spawn velocity
 * and picks one sprite; the tick only runs the base behaviour.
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
public class BalaParticulaParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Each provider keeps the SpriteSet it is given and reuses it for every particle it creates.
	 */
	public static BalaParticulaParticleProvider provider(SpriteSet spriteSet) {
		return new BalaParticulaParticleProvider(spriteSet);
	}

	public static class BalaParticulaParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BalaParticulaParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BalaParticulaParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected BalaParticulaParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		super.m_107250_(0.2f, 0.2f);
		// Scales whatever value the base constructor set down to 0.3 of it.
		super.f_107663_ *= 0.3f;
		// m_188503_(8) yields 0 to 7, so the result lies between 6 and 13; the Math.max floor of 1
		// never applies with this base and spread.
		this.f_107225_ = Math.max(1, 10 + (this.f_107223_.m_188503_(8) - 4));
		super.f_107226_ = 0.5f;
		this.f_107219_ = true;
		// Multiplying by 0.0 discards the speed passed by the provider on all three axes.
		this.f_107215_ = vx * 0.0;
		this.f_107216_ = vy * 0.0;
		this.f_107217_ = vz * 0.0;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
