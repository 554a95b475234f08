/*
 * Builds the outgoing damage bonus for each of 22 damage types by adding an Origin part and an Add
 * part from the entity's persistent data, then stores the sum under a plain key such as physDam.
 * Unlike the resistance side, no type has an enchantment, effect or world part, so every block is
 * the same two-term sum. Each block reads only forge: keys and writes one key, so the blocks are
 * independent. DamageModifyCalculationProcedure runs it on each recalculation, right after
 * DMCDClearProcedure zeroes the same keys. The type list is the resistance list plus minionsDam.
 */
package net.mcreator.betterdamage.procedures;

import net.minecraft.world.entity.Entity;

public class DMCDCalculationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Example: physDamOrigin 0.2 and physDamAdd 0.1 give a physDam of about 0.3, with
			// floating-point rounding.
			double _setval = entity.getPersistentData().m_128459_("forge:physDamOrigin") + entity.getPersistentData().m_128459_("forge:physDamAdd");
			entity.getPersistentData().m_128347_("physDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:earthDamOrigin") + entity.getPersistentData().m_128459_("forge:earthDamAdd");
			entity.getPersistentData().m_128347_("earthDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:natureDamOrigin") + entity.getPersistentData().m_128459_("forge:natureDamAdd");
			entity.getPersistentData().m_128347_("natureDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:projectileDamOrigin") + entity.getPersistentData().m_128459_("forge:projectileDamAdd");
			entity.getPersistentData().m_128347_("projectileDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:fallDamOrigin") + entity.getPersistentData().m_128459_("forge:fallDamAdd");
			entity.getPersistentData().m_128347_("fallDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:airDamOrigin") + entity.getPersistentData().m_128459_("forge:airDamAdd");
			entity.getPersistentData().m_128347_("airDam", _setval);
		}
		{
			// fireDam is a plain two-part sum. The effect and world parts that feed fireRes play
			// no role in it.
			double _setval = entity.getPersistentData().m_128459_("forge:fireDamOrigin") + entity.getPersistentData().m_128459_("forge:fireDamAdd");
			entity.getPersistentData().m_128347_("fireDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:soundDamOrigin") + entity.getPersistentData().m_128459_("forge:soundDamAdd");
			entity.getPersistentData().m_128347_("soundDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:magicDamOrigin") + entity.getPersistentData().m_128459_("forge:magicDamAdd");
			entity.getPersistentData().m_128347_("magicDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:freezeDamOrigin") + entity.getPersistentData().m_128459_("forge:freezeDamAdd");
			entity.getPersistentData().m_128347_("freezeDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:electroDamOrigin") + entity.getPersistentData().m_128459_("forge:electroDamAdd");
			entity.getPersistentData().m_128347_("electroDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:blastDamOrigin") + entity.getPersistentData().m_128459_("forge:blastDamAdd");
			entity.getPersistentData().m_128347_("blastDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:darknessDamOrigin") + entity.getPersistentData().m_128459_("forge:darknessDamAdd");
			entity.getPersistentData().m_128347_("darknessDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:holyDamOrigin") + entity.getPersistentData().m_128459_("forge:holyDamAdd");
			entity.getPersistentData().m_128347_("holyDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:poisonDamOrigin") + entity.getPersistentData().m_128459_("forge:poisonDamAdd");
			entity.getPersistentData().m_128347_("poisonDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:psiDamOrigin") + entity.getPersistentData().m_128459_("forge:psiDamAdd");
			entity.getPersistentData().m_128347_("psiDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:silverDamOrigin") + entity.getPersistentData().m_128459_("forge:silverDamAdd");
			entity.getPersistentData().m_128347_("silverDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:bloodDamOrigin") + entity.getPersistentData().m_128459_("forge:bloodDamAdd");
			entity.getPersistentData().m_128347_("bloodDam", _setval);
		}
		{
			// minionsDam is the one damage type with no resistance counterpart in
			// DMCCalculationProcedure. DMCDClearProcedure still resets it.
			double _setval = entity.getPersistentData().m_128459_("forge:minionsDamOrigin") + entity.getPersistentData().m_128459_("forge:minionsDamAdd");
			entity.getPersistentData().m_128347_("minionsDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:eldritchDamOrigin") + entity.getPersistentData().m_128459_("forge:eldritchDamAdd");
			entity.getPersistentData().m_128347_("eldritchDam", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:enderDamOrigin") + entity.getPersistentData().m_128459_("forge:enderDamAdd");
			entity.getPersistentData().m_128347_("enderDam", _setval);
		}
		{
			// A new damage type needs a block here and a matching reset line in DMCDClearProcedure
			// to keep the two lists in step.
			double _setval = entity.getPersistentData().m_128459_("forge:evocationDamOrigin") + entity.getPersistentData().m_128459_("forge:evocationDamAdd");
			entity.getPersistentData().m_128347_("evocationDam", _setval);
		}
	}
}
