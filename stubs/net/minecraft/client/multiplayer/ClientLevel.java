// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}
}
