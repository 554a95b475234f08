// Stand-in for Forge (1.20.1, 47.x), written plainly for this mod's calls; not Forge's code.
package net.minecraftforge.event.entity;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus over the living entity types, to add attributes to them. */
public class EntityAttributeModificationEvent extends Event {
	private final List<EntityType<? extends LivingEntity>> types;

	public EntityAttributeModificationEvent(List<EntityType<? extends LivingEntity>> types) {
		this.types = types;
	}

	public List<EntityType<? extends LivingEntity>> getTypes() {
		return types;
	}

	public void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
		type.attributes.put(attribute, attribute.getDefaultValue());
	}
}
