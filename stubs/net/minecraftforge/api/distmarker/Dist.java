// Stand-in for Forge (1.20.1, 47.x), written plainly for this mod's calls; not Forge's code.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
