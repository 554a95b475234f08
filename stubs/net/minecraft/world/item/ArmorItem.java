// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.world.item;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** An armour piece: in its own slot it gives armour and armour toughness. */
public class ArmorItem extends Item {
	private final EquipmentSlot slot;
	private final int defense;
	private final float toughness;

	public ArmorItem(String path, EquipmentSlot slot, int defense, float toughness, int maxDamage) {
		super(path, maxDamage);
		this.slot = slot;
		this.defense = defense;
		this.toughness = toughness;
	}

	public EquipmentSlot m_40402_() {
		return slot;
	}

	@Override
	public Map<Attribute, List<AttributeModifier>> getDefaultAttributeModifiers(EquipmentSlot slot) {
		if (slot != this.slot)
			return Map.of();
		UUID uuid = UUID.nameUUIDFromBytes(("armor_" + slot.m_20751_()).getBytes(StandardCharsets.UTF_8));
		return Map.of(Attributes.ARMOR, List.of(new AttributeModifier(uuid, "Armor modifier", defense, AttributeModifier.Operation.ADDITION)), Attributes.f_22285_,
				List.of(new AttributeModifier(uuid, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION)));
	}
}
