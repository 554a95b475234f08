// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.client.particle;

public class ParticleRenderType {
	public static final ParticleRenderType f_107430_ = new ParticleRenderType();
}
