// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.world.damagesource;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonParser;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * The vanilla damage types the mod's jobs meet, with their vanilla tags, kept in code; any other type is read from
 * data/<ns>/damage_type/<path>.json on the class path.
 */
public class DamageTypes {
	public static final ResourceKey<DamageType> IN_FIRE = key("in_fire");
	public static final ResourceKey<DamageType> ARROW = key("arrow");
	public static final ResourceKey<DamageType> FALL = key("fall");
	public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
	public static final ResourceKey<DamageType> FREEZE = key("freeze");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	private static final Map<ResourceKey<DamageType>, String> VANILLA_TAGS = Map.of(IN_FIRE, "is_fire", ARROW, "is_projectile", FALL, "is_fall", EXPLOSION, "is_explosion", FREEZE,
			"is_freezing", PLAYER_ATTACK, "", MOB_ATTACK, "");
	public static final Registry<DamageType> REGISTRY = new Registry<>(DamageTypes::find);

	private static ResourceKey<DamageType> key(String path) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(path));
	}

	private static Holder<DamageType> find(ResourceKey<DamageType> key) {
		// Vanilla types take their path as message id, unlike the game, where in_fire's is inFire
		// and player_attack's is player, and each gets at most one tag in code, though the game's
		// tag files also put fall in bypasses_armor.
		String tag = VANILLA_TAGS.get(key);
		if (tag != null)
			return new Holder<>(key, new DamageType(key.location().getPath()), tag.isEmpty() ? Set.of() : Set.of(new ResourceLocation(tag)));
		String file = "data/" + key.location().getNamespace() + "/damage_type/" + key.location().getPath() + ".json";
		try (InputStream in = DamageTypes.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return null;
			String msgId = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("message_id").getAsString();
			return new Holder<>(key, new DamageType(msgId), Set.of());
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + file, e);
		}
	}
}
