/*
 * Client-only particle with a fixed f_107225_ of 7, f_107226_ of 0 and f_107219_ on, which keeps
 * the provider's spawn speed unchanged. The provider passes the shared SpriteSet in, one sprite is
 * picked at creation, and the tick only runs the base behaviour.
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
public class KamuithingParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Returns a provider tied to this SpriteSet; each particle it creates draws from that set.
	 */
	public static KamuithingParticleProvider provider(SpriteSet spriteSet) {
		return new KamuithingParticleProvider(spriteSet);
	}

	public static class KamuithingParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public KamuithingParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new KamuithingParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected KamuithingParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		super.m_107250_(0.2f, 0.2f);
		// A fixed 7 with no random spread, unlike the Bala, Drowned and Golden particles.
		this.f_107225_ = 7;
		super.f_107226_ = 0f;
		this.f_107219_ = true;
		// A factor of 1.0 keeps the provider's speed exactly as given on all three axes.
		this.f_107215_ = vx * 1.0;
		this.f_107216_ = vy * 1.0;
		this.f_107217_ = vz * 1.0;
		// Picks one sprite from the set at creation; the tick never replaces it.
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
