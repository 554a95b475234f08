/*
 * Resets the 21 resistance totals written by DMCCalculationProcedure to 0 in the entity's
 * persistent data, one key per line, and does nothing for a null entity.
 * DamageModifyCalculationProcedure calls it just before DMCCalculationProcedure, which writes each
 * of these keys again from its parts. When a resistance type is added to the calculation, a
 * matching line here keeps the two lists in step.
 */
package net.mcreator.betterdamage.procedures;

import net.minecraft.world.entity.Entity;

public class DMCClearsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("physRes", 0);
		entity.getPersistentData().m_128347_("earthRes", 0);
		entity.getPersistentData().m_128347_("natureRes", 0);
		entity.getPersistentData().m_128347_("projectileRes", 0);
		entity.getPersistentData().m_128347_("fallRes", 0);
		entity.getPersistentData().m_128347_("airRes", 0);
		entity.getPersistentData().m_128347_("fireRes", 0);
		entity.getPersistentData().m_128347_("soundRes", 0);
		entity.getPersistentData().m_128347_("magicRes", 0);
		entity.getPersistentData().m_128347_("freezeRes", 0);
		entity.getPersistentData().m_128347_("electroRes", 0);
		entity.getPersistentData().m_128347_("blastRes", 0);
		entity.getPersistentData().m_128347_("darknessRes", 0);
		entity.getPersistentData().m_128347_("holyRes", 0);
		entity.getPersistentData().m_128347_("poisonRes", 0);
		entity.getPersistentData().m_128347_("psiRes", 0);
		entity.getPersistentData().m_128347_("silverRes", 0);
		entity.getPersistentData().m_128347_("bloodRes", 0);
		entity.getPersistentData().m_128347_("eldritchRes", 0);
		entity.getPersistentData().m_128347_("enderRes", 0);
		entity.getPersistentData().m_128347_("evocationRes", 0);
	}
}
