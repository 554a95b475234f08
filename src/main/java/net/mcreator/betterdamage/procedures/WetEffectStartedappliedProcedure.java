/*
 * Applies the wet state by shifting base attribute values: electricity and freeze resistance drop
 * by 0.5, and fire resistance rises by 0.8. In the damage calculation, an otherwise unresisted
 * fire hit then keeps 20% of its amount, while electric and freezing hits gain 50%.
 */
package net.mcreator.betterdamage.procedures;

import net.mcreator.betterdamage.init.BetterDamageModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WetEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity)
				.m_21051_(BetterDamageModAttributes.ELECTRICITYRESISTANCE.get())
				.m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.ELECTRICITYRESISTANCE.get()).m_22115_() - 0.5);
		((LivingEntity) entity)
				.m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get())
				.m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get()).m_22115_() - 0.5);
		((LivingEntity) entity)
				.m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get())
				.m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get()).m_22115_() + 0.8);
	}
}
