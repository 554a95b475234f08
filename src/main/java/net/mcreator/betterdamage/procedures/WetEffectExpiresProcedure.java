/*
 * Undoes the wet state: it clears the forge:is_wet persistent flag, raises electricity and freeze
 * resistance by 0.5, and lowers fire resistance by 0.8, the exact inverse of the start procedure.
 */
package net.mcreator.betterdamage.procedures;

import net.mcreator.betterdamage.init.BetterDamageModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WetEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Base values are shifted rather than modifiers removed, so each call must pair with one
		// start call, or the resistances drift by these amounts.
		entity.getPersistentData().m_128379_("forge:is_wet", false);
		((LivingEntity) entity)
				.m_21051_(BetterDamageModAttributes.ELECTRICITYRESISTANCE.get())
				.m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.ELECTRICITYRESISTANCE.get()).m_22115_() + 0.5);
		((LivingEntity) entity)
				.m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get())
				.m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get()).m_22115_() + 0.5);
		((LivingEntity) entity)
				.m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get())
				.m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get()).m_22115_() - 0.8);
	}
}
