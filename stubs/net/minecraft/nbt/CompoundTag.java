// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Keyed values; an absent key reads as 0, false or "". Booleans are kept as bytes 1 and 0. */
public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return m_128459_(key) != 0;
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}
}
