// Stand-in for Forge (1.20.1, 47.x), written plainly for this mod's calls; not Forge's code.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class ItemAttributeModifierEvent extends Event {
	private final ItemStack stack;
	private final EquipmentSlot slotType;
	private final Map<Attribute, List<AttributeModifier>> modifiers;

	public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slotType, Map<Attribute, List<AttributeModifier>> modifiers) {
		this.stack = stack;
		this.slotType = slotType;
		this.modifiers = modifiers;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	public EquipmentSlot getSlotType() {
		return slotType;
	}

	public void addModifier(Attribute attribute, AttributeModifier modifier) {
		// Writes into the constructor's map; Forge's event copies the original on first change,
		// leaving it untouched.
		modifiers.computeIfAbsent(attribute, a -> new ArrayList<>()).add(modifier);
	}

	public Map<Attribute, List<AttributeModifier>> getModifiers() {
		return modifiers;
	}
}
