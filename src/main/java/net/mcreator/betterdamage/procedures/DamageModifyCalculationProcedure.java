/*
 * Runs on each call for an entity and drives its damage modifiers. On a countdown it rebuilds the
 * enchantment parts and then the resistance and damage totals. On every call it handles freezing
 * against freezeRes and freezeResTimer, refreshes the effect and world parts, and can apply the
 * WET effect. The recalculation order matters: enchantment parts first, then the clears, then the
 * sums that read those parts.
 */
package net.mcreator.betterdamage.procedures;

import net.mcreator.betterdamage.init.BetterDamageModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class DamageModifyCalculationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Recalculate all modifiers every 60 calls
		if (entity.getPersistentData().m_128459_("modCalculationTimer") <= 0) {
			DMCEnchantProcedure.execute(entity);
			DMCClearsProcedure.execute(entity);
			DMCDClearProcedure.execute(entity);
			DMCCalculationProcedure.execute(entity);
			DMCDCalculationProcedure.execute(entity);
			// After this sets the timer to 60, the next 60 calls count it down to 0, and the call
			// after that recalculates.
			entity.getPersistentData().m_128347_("modCalculationTimer", 60);
		} else {
			{
				double _setval = entity.getPersistentData().m_128459_("modCalculationTimer") - 1;
				entity.getPersistentData().m_128347_("modCalculationTimer", _setval);
			}
		}
		// Freezing is handled on every call, using the freezeRes and freezeResTimer from the
		// latest recalculation.
		if (entity.m_146888_() > 0) {
			if (entity.getPersistentData().m_128459_("freezeRes") >= 1) {
				entity.m_146917_(0);
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != Blocks.f_152499_) {
				// The int cast truncates. A value of 50 with freezeResTimer 0.45 gives 49.55,
				// stored as 49, and 0.8 gives 49.2, also 49. A timer of 0 leaves the value
				// unchanged. None of this runs while the block at the position is
				// Blocks.f_152499_.
				entity.m_146917_((int) (entity.m_146888_() - 1 * entity.getPersistentData().m_128459_("freezeResTimer")));
			}
		}
		DMCEffectsProcedure.execute(entity);
		WorldDamageModifiersProcedure.execute(world, x, y, z, entity);
		if (entity.m_20071_() && entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_()) {
			// WET lasts 200 ticks at amplifier 0, with ambient true and visible false. It is added
			// only when m_20071_ is true and the level's m_5776_ is false.
			_livingEntity.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.WET.get(), 200, 0, true, false));
		}
	}
}
