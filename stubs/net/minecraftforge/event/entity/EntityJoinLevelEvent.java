// Stand-in for Forge (1.20.1, 47.x), written plainly for this mod's calls; not Forge's code.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class EntityJoinLevelEvent extends Event {
	private final Entity entity;
	private final Level level;

	public EntityJoinLevelEvent(Entity entity, Level level) {
		this.entity = entity;
		this.level = level;
	}

	public Entity getEntity() {
		return entity;
	}
}
