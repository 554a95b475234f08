/*
 * Sets the 22 damage totals produced by DMCDCalculationProcedure to 0 in the entity's persistent
 * data and ignores a null entity. DamageModifyCalculationProcedure calls it just before
 * DMCDCalculationProcedure on each recalculation, and that procedure writes every one of these
 * keys again. The list includes minionsDam, which has no counterpart among the resistance keys
 * reset by DMCClearsProcedure.
 */
package net.mcreator.betterdamage.procedures;

import net.minecraft.world.entity.Entity;

public class DMCDClearProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("physDam", 0);
		entity.getPersistentData().m_128347_("earthDam", 0);
		entity.getPersistentData().m_128347_("natureDam", 0);
		entity.getPersistentData().m_128347_("projectileDam", 0);
		entity.getPersistentData().m_128347_("fallDam", 0);
		entity.getPersistentData().m_128347_("airDam", 0);
		entity.getPersistentData().m_128347_("fireDam", 0);
		entity.getPersistentData().m_128347_("soundDam", 0);
		entity.getPersistentData().m_128347_("magicDam", 0);
		entity.getPersistentData().m_128347_("freezeDam", 0);
		entity.getPersistentData().m_128347_("electroDam", 0);
		entity.getPersistentData().m_128347_("blastDam", 0);
		entity.getPersistentData().m_128347_("darknessDam", 0);
		entity.getPersistentData().m_128347_("holyDam", 0);
		entity.getPersistentData().m_128347_("poisonDam", 0);
		entity.getPersistentData().m_128347_("psiDam", 0);
		entity.getPersistentData().m_128347_("silverDam", 0);
		entity.getPersistentData().m_128347_("bloodDam", 0);
		entity.getPersistentData().m_128347_("minionsDam", 0);
		entity.getPersistentData().m_128347_("eldritchDam", 0);
		entity.getPersistentData().m_128347_("enderDam", 0);
		entity.getPersistentData().m_128347_("evocationDam", 0);
	}
}
