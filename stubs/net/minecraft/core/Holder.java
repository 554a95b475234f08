// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagFiles;
import net.minecraft.tags.TagKey;

/** A registered value with its key; its tags come from the tag files and, for vanilla content, from code. */
public record Holder<T>(ResourceKey<T> key, T value, Set<ResourceLocation> builtinTags) {
	public boolean is(TagKey<T> tag) {
		return builtinTags.contains(tag.location()) || TagFiles.lists(tag, key.location());
	}
}
