// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/** The textures a particle description lists; no texture is loaded. */
public interface SpriteSet {
	ResourceLocation get(RandomSource random);
}
