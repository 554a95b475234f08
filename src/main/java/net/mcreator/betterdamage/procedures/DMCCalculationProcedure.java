/*
 * Builds the final resistance value for each of 21 damage types by adding up parts kept in the
 * entity's persistent data, then stores each sum under a plain key such as physRes or fireRes.
 * Each block reads only persistent-data keys and writes one result, so the blocks do not depend on
 * each other and their order does not change the outcome. The Ench parts come from
 * DMCEnchantProcedure and the fireResEffect part from DMCEffectsProcedure. The Origin, Add and
 * World keys are only read here. A null entity is ignored.
 */
package net.mcreator.betterdamage.procedures;

import net.minecraft.world.entity.Entity;

public class DMCCalculationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Physical resistance sums three parts. Example: four armor pieces at level 1 give
			// physResEnch 0.16, and with physResOrigin 0.1 and physResAdd 0, physRes becomes about
			// 0.26.
			double _setval = entity.getPersistentData().m_128459_("forge:physResEnch") + entity.getPersistentData().m_128459_("forge:physResOrigin") + entity.getPersistentData().m_128459_("forge:physResAdd");
			entity.getPersistentData().m_128347_("physRes", _setval);
		}
		{
			// Types with no armor enchantment, like earth here, sum only their Origin and Add
			// parts.
			double _setval = entity.getPersistentData().m_128459_("forge:earthResOrigin") + entity.getPersistentData().m_128459_("forge:earthResAdd");
			entity.getPersistentData().m_128347_("earthRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:natureResOrigin") + entity.getPersistentData().m_128459_("forge:natureResAdd");
			entity.getPersistentData().m_128347_("natureRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:projectileResEnch") + entity.getPersistentData().m_128459_("forge:projectileResOrigin") + entity.getPersistentData().m_128459_("forge:projectileResAdd");
			entity.getPersistentData().m_128347_("projectileRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:fallResEnch") + entity.getPersistentData().m_128459_("forge:fallResOrigin") + entity.getPersistentData().m_128459_("forge:fallResAdd");
			entity.getPersistentData().m_128347_("fallRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:airResOrigin") + entity.getPersistentData().m_128459_("forge:airResAdd");
			entity.getPersistentData().m_128347_("airRes", _setval);
		}
		{
			// Fire has the widest sum, with five parts. When DamageModifyCalculationProcedure
			// drives this, it runs DMCEffectsProcedure after this procedure, so the fireResEffect
			// read here is the value left by an earlier call. fireResWorld is read without the
			// forge: prefix that the other parts use.
			double _setval = entity.getPersistentData().m_128459_("forge:fireResEnch") + entity.getPersistentData().m_128459_("forge:fireResEffect") + entity.getPersistentData().m_128459_("forge:fireResOrigin") + entity.getPersistentData().m_128459_("fireResWorld")
					+ entity.getPersistentData().m_128459_("forge:fireResAdd");
			entity.getPersistentData().m_128347_("fireRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:soundResOrigin") + entity.getPersistentData().m_128459_("forge:soundResAdd");
			entity.getPersistentData().m_128347_("soundRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:magicResEnch") + entity.getPersistentData().m_128459_("forge:magicResOrigin") + entity.getPersistentData().m_128459_("forge:magicResAdd");
			entity.getPersistentData().m_128347_("magicRes", _setval);
		}
		{
			// Freeze also mixes in an unprefixed World key. DamageModifyCalculationProcedure
			// treats a freezeRes of 1 or more as full immunity and sets the entity's m_146888_
			// value to 0 through m_146917_.
			double _setval = entity.getPersistentData().m_128459_("forge:freezeResEnch") + entity.getPersistentData().m_128459_("freezeResWorld") + entity.getPersistentData().m_128459_("forge:freezeResOrigin") + entity.getPersistentData().m_128459_("forge:freezeResAdd");
			entity.getPersistentData().m_128347_("freezeRes", _setval);
		}
		{
			// Electro, like darkness and holy below, adds an unprefixed World key to its Origin
			// and Add parts.
			double _setval = entity.getPersistentData().m_128459_("forge:electroResOrigin") + entity.getPersistentData().m_128459_("electroResWorld") + entity.getPersistentData().m_128459_("forge:electroResAdd");
			entity.getPersistentData().m_128347_("electroRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:blastResEnch") + entity.getPersistentData().m_128459_("forge:blastResOrigin") + entity.getPersistentData().m_128459_("forge:blastResAdd");
			entity.getPersistentData().m_128347_("blastRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:darknessResOrigin") + entity.getPersistentData().m_128459_("darknessResWorld") + entity.getPersistentData().m_128459_("forge:darknessResAdd");
			entity.getPersistentData().m_128347_("darknessRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:holyResOrigin") + entity.getPersistentData().m_128459_("holyResWorld") + entity.getPersistentData().m_128459_("forge:holyResAdd");
			entity.getPersistentData().m_128347_("holyRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:poisonResOrigin") + entity.getPersistentData().m_128459_("forge:poisonResAdd");
			entity.getPersistentData().m_128347_("poisonRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:psiResOrigin") + entity.getPersistentData().m_128459_("forge:psiResAdd");
			entity.getPersistentData().m_128347_("psiRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:silverResOrigin") + entity.getPersistentData().m_128459_("forge:silverResAdd");
			entity.getPersistentData().m_128347_("silverRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:bloodResOrigin") + entity.getPersistentData().m_128459_("forge:bloodResAdd");
			entity.getPersistentData().m_128347_("bloodRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:eldritchResOrigin") + entity.getPersistentData().m_128459_("forge:eldritchResAdd");
			entity.getPersistentData().m_128347_("eldritchRes", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("forge:enderResOrigin") + entity.getPersistentData().m_128459_("forge:enderResAdd");
			entity.getPersistentData().m_128347_("enderRes", _setval);
		}
		{
			// The list ends with evocation. DMCDCalculationProcedure has one more type,
			// minionsDam, which has no resistance counterpart here.
			double _setval = entity.getPersistentData().m_128459_("forge:evocationResOrigin") + entity.getPersistentData().m_128459_("forge:evocationResAdd");
			entity.getPersistentData().m_128347_("evocationRes", _setval);
		}
	}
}
