// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

/** The server's level: particle sends are recorded, not sent, for the example and tests to read. */
public class ServerLevel extends Level {
	public record ParticleSend(ParticleOptions type, double x, double y, double z, int count, double xSpread, double ySpread, double zSpread, double speed) {
	}

	public final List<ParticleSend> particleSends = new ArrayList<>();
	private final MinecraftServer server = new MinecraftServer();

	public ServerLevel() {
		super(false);
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xSpread, double ySpread, double zSpread, double speed) {
		particleSends.add(new ParticleSend(type, x, y, z, count, xSpread, ySpread, zSpread, speed));
		return count;
	}

	public MinecraftServer m_7654_() {
		return server;
	}
}
