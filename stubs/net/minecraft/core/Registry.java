// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.core;

import java.util.function.Function;

import net.minecraft.resources.ResourceKey;

/** A lookup of holders by key; a key it cannot find throws, as the game's does. */
public class Registry<T> {
	private final Function<ResourceKey<T>, Holder<T>> lookup;

	public Registry(Function<ResourceKey<T>, Holder<T>> lookup) {
		this.lookup = lookup;
	}

	public Holder<T> m_246971_(ResourceKey<T> key) {
		Holder<T> holder = lookup.apply(key);
		if (holder == null)
			throw new IllegalStateException("Missing key in " + key.registry() + ": " + key.location());
		return holder;
	}
}
