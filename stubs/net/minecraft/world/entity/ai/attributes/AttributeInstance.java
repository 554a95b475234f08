// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A base value plus ADDITION modifiers by UUID, clamped by the attribute's range. */
public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public void m_22100_(double value) {
		baseValue = value;
	}

	public double m_22115_() {
		return baseValue;
	}

	public double m_22135_() {
		double value = baseValue;
		for (AttributeModifier modifier : modifiers.values())
			value += modifier.amount();
		return attribute.sanitizeValue(value);
	}

	public void addTransientModifier(AttributeModifier modifier) {
		modifiers.put(modifier.id(), modifier);
	}

	public void removeModifier(UUID id) {
		modifiers.remove(id);
	}
}
