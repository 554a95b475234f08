// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

/** A client particle: it ages each tick, gravity pulls its yd, it moves, and it is removed at its lifetime. */
public abstract class Particle {
	protected final ClientLevel level;
	protected double x, y, z;
	protected double f_107215_, f_107216_, f_107217_;
	protected int age;
	protected int f_107225_;
	protected float f_107226_;
	protected boolean f_107219_ = true;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected float bbWidth = 0.6F, bbHeight = 1.8F;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	protected void m_107250_(float width, float height) {
		bbWidth = width;
		bbHeight = height;
	}

	public void m_5989_() {
		if (age++ >= f_107225_) {
			removed = true;
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		x += f_107215_;
		y += f_107216_;
		z += f_107217_;
	}

	public abstract ParticleRenderType m_7556_();

	public int getLifetime() {
		return f_107225_;
	}

	public float getGravity() {
		return f_107226_;
	}

	public boolean isAlive() {
		return !removed;
	}
}
