// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * Reads tags as datapacks hold them: every data/<ns>/tags/<entity_types|items|damage_type>/<path>.json on the
 * class path, same-named files merged, lists its members by id in "values". Each file is read once.
 */
public class TagFiles {
	private static final Map<String, Set<ResourceLocation>> MEMBERS = new HashMap<>();

	public static boolean lists(TagKey<?> tag, ResourceLocation id) {
		String kind = tag.registry().location().getPath();
		String folder = kind.equals("damage_type") ? kind : kind + "s";
		return MEMBERS.computeIfAbsent("data/" + tag.location().getNamespace() + "/tags/" + folder + "/" + tag.location().getPath() + ".json", TagFiles::read).contains(id);
	}

	private static Set<ResourceLocation> read(String file) {
		Set<ResourceLocation> members = new HashSet<>();
		try {
			for (URL url : Collections.list(TagFiles.class.getClassLoader().getResources(file))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
						members.add(new ResourceLocation(value.getAsString()));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read tag " + file, e);
		}
		return members;
	}
}
