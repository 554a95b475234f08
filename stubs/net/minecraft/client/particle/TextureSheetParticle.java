// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

/** A particle drawn with one sprite from its set, at a quad size starting at 1.0. */
public abstract class TextureSheetParticle extends Particle {
	protected float f_107663_ = 1.0F;
	protected ResourceLocation sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public float getQuadSize() {
		return f_107663_;
	}

	protected void m_108335_(SpriteSet spriteSet) {
		sprite = spriteSet.get(f_107223_);
	}
}
