package net.mcreator.betterdamage.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WetOnEffectActiveTickProcedure {
	/**
	 * Marks the entity wet while the effect lasts. WetEffectExpiresProcedure clears the flag.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("forge:is_wet", true);
	}
}
