/*
 * Defines a client-only sprite particle plus the provider that builds one per spawn. The provider
 * passes the level, coordinates, speeds and its own sprite set, the constructor sets each particle
 * value once, and the tick override adds no behaviour beyond the parent's.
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
public class RiseLegendaryParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static RiseLegendaryParticleProvider provider(SpriteSet spriteSet) {
		return new RiseLegendaryParticleProvider(spriteSet);
	}

	public static class RiseLegendaryParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public RiseLegendaryParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Every particle made here shares this provider's sprite set, and the type argument
			// does not reach the constructor.
			return new RiseLegendaryParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected RiseLegendaryParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		super.m_107250_(0.2f, 0.2f);
		super.f_107663_ *= 0.6f;
		// For a return of 1 from m_188503_(6), the value is 35 + (1 - 3) = 33; across returns of 0
		// to 5 it runs from 32 to 37, and Math.max bounds it below at 1.
		this.f_107225_ = Math.max(1, 35 + (this.f_107223_.m_188503_(6) - 3));
		super.f_107226_ = -0.2f;
		this.f_107219_ = false;
		// Incoming speeds are multiplied by 0.2, so 1.0 on any axis becomes 0.2.
		this.f_107215_ = vx * 0.2;
		this.f_107216_ = vy * 0.2;
		this.f_107217_ = vz * 0.2;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	/**
	 * Calls only the parent tick, so per-tick changes would have to be added here.
	 */
	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
