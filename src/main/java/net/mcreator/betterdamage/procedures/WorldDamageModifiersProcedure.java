/*
 * Sets world resistance modifiers in an entity's persistent data from its surroundings: a wet test
 * picks the electro, freeze and fire values, and light at the given position picks the darkness
 * and holy values. Each branch sets every key of its group, so values from an earlier call are
 * replaced.
 */
package net.mcreator.betterdamage.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WorldDamageModifiersProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any key is set.
		if (entity == null)
			return;
		if (entity.m_20071_() || entity.getPersistentData().m_128471_("forge:is_wet")) {
			entity.getPersistentData().m_128347_("electroResWorld", -0.5);
			entity.getPersistentData().m_128347_("freezeResWorld", -0.2);
			entity.getPersistentData().m_128347_("fireResWorld", 0.8);
		} else {
			entity.getPersistentData().m_128347_("electroResWorld", 0);
			entity.getPersistentData().m_128347_("freezeResWorld", 0);
			entity.getPersistentData().m_128347_("fireResWorld", 0);
		}
		// Light of 12 or more, or exactly 0, shifts darknessResWorld and holyResWorld; light in
		// between clears them.
		if (world.m_46803_(BlockPos.m_274561_(x, y, z)) >= 12) {
			entity.getPersistentData().m_128347_("darknessResWorld", -0.1);
			entity.getPersistentData().m_128347_("holyResWorld", 0.1);
		} else if (world.m_46803_(BlockPos.m_274561_(x, y, z)) == 0) {
			entity.getPersistentData().m_128347_("darknessResWorld", 0.1);
			entity.getPersistentData().m_128347_("holyResWorld", -0.1);
		} else {
			entity.getPersistentData().m_128347_("darknessResWorld", 0);
			entity.getPersistentData().m_128347_("holyResWorld", 0);
		}
	}
}
