/*
 * Creates client-side particles that move by their spawn speed, drift slowly downward and vanish
 * after 10 to 19 ticks. The game reaches the protected constructor through the nested provider,
 * which passes every spawn the same sprite set. All tuning happens once in the constructor, and
 * the tick is the inherited one.
 */
package net.mcreator.betterdamage.client.particle;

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
public class FireDamageParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;

	public static FireDamageParticleProvider provider(SpriteSet spriteSet) {
		return new FireDamageParticleProvider(spriteSet);
	}

	public static class FireDamageParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public FireDamageParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new FireDamageParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected FireDamageParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		// Sets the bounding box to 0.2 by 0.2 instead of the base 0.6 by 1.8.
		m_107250_(0.2F, 0.2F);
		// Halves the base quad size of 1.0 to 0.5.
		f_107663_ *= 0.5F;
		// A random 0 to 9, minus 5, added to 15 gives 10 to 19; a roll of 7 gives 17.
		f_107225_ = Math.max(1, 15 + (f_107223_.m_188503_(10) - 5));
		// Vertical speed loses 0.04 times 0.1, which is 0.004, on each tick the particle is alive.
		f_107226_ = 0.1F;
		f_107219_ = false;
		f_107215_ = vx * 1.0D;
		f_107216_ = vy * 1.0D;
		f_107217_ = vz * 1.0D;
		// Chooses one sprite at random, and nothing changes it afterwards.
		m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	/**
	 * Ages and moves exactly as the base class does. A particle ends on the tick after its age
	 * reaches its lifetime.
	 */
	@Override
	public void m_5989_() {
		super.m_5989_();
	}

}
