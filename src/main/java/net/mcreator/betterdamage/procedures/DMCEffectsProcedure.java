/*
 * Turns two active mob effects into resistance parts in the entity's persistent data.
 * forge:allResEffect comes from MobEffects.f_19606_ and forge:fireResEffect from
 * MobEffects.f_19607_, each scaled by the effect's m_19564_ value. Non-living entities end with
 * both parts at 0.
 */
package net.mcreator.betterdamage.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DMCEffectsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both parts are zeroed first because each update below adds to the stored value. Without
		// this reset they would grow on every call while the effect lasts.
		entity.getPersistentData().m_128347_("forge:fireResEffect", 0);
		entity.getPersistentData().m_128347_("forge:allResEffect", 0);
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_))) {
			{
				// Adds 0.25 per step of the m_19564_ value plus one. A value of 1 gives 0.25 * 2 =
				// 0.5.
				double _setval = entity.getPersistentData().m_128459_("forge:allResEffect") + (0.25
						* ((((entity instanceof LivingEntity _livEntHas && _livEntHas.m_21023_(MobEffects.f_19606_)) ? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(MobEffects.f_19606_).m_19564_() : 0) : 0)
								+ 1)));
				entity.getPersistentData().m_128347_("forge:allResEffect", _setval);
			}
		}
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_))) {
			{
				// The fire part gives 1 per step. A value of 0 gives 1, and 2 gives 3.
				double _setval = entity.getPersistentData().m_128459_("forge:fireResEffect") + (1 * ((((entity instanceof LivingEntity _livEntHas && _livEntHas.m_21023_(MobEffects.f_19607_)) ? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(MobEffects.f_19607_).m_19564_() : 0) : 0) + 1)));
				entity.getPersistentData().m_128347_("forge:fireResEffect", _setval);
			}
		}
	}
}
