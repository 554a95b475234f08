// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class Item {
	public final ResourceLocation id;
	public final int maxDamage;

	public Item(String path, int maxDamage) {
		this.id = new ResourceLocation(path);
		this.maxDamage = maxDamage;
	}

	/** The item's own modifiers for a slot; a plain item has none. */
	public Map<Attribute, List<AttributeModifier>> getDefaultAttributeModifiers(EquipmentSlot slot) {
		return Map.of();
	}
}
