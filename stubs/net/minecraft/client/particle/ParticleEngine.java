// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

/** Holds each particle type's provider and makes particles through it; no particle is drawn. */
public class ParticleEngine {
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet spriteSet);
	}

	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

	/** Reads assets/<ns>/particles/<name>.json for the type's textures, failing as the game does when it is missing. */
	public <T extends ParticleOptions> void register(ParticleType<T> type, ResourceLocation id, SpriteParticleRegistration<T> registration) {
		String file = "assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
		List<ResourceLocation> textures = new ArrayList<>();
		try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				throw new IllegalStateException("Missing particle definition " + file + " for " + id);
			for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures"))
				textures.add(new ResourceLocation(texture.getAsString()));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + file, e);
		}
		if (textures.isEmpty())
			throw new IllegalStateException("No textures in " + file);
		providers.put(type, registration.create(random -> textures.get(random.m_188503_(textures.size()))));
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(ParticleType<T> type, T options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(type);
		// A type with no provider throws here. In the game, ParticleEngine's makeParticle returns
		// null for such a type, and no particle is added.
		if (provider == null)
			throw new IllegalStateException("No provider for particle type " + type);
		return provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	public int providerCount() {
		return providers.size();
	}
}
