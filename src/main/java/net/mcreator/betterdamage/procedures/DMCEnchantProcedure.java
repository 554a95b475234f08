/*
 * Turns armor enchantments into resistance parts. It walks the four armor slots and, for each
 * slot, adds a fixed amount per enchantment level to seven forge: Ench keys in persistent data. It
 * also builds freezeResTimer from the COLD_PROTECTION level, capped at 0.8. All eight keys are
 * zeroed before the loop because every update only adds to the stored value.
 * DMCCalculationProcedure later folds the Ench parts into the resistance totals.
 */
package net.mcreator.betterdamage.procedures;

import net.mcreator.betterdamage.init.BetterDamageModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public class DMCEnchantProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// armorSlotNumber counts 0 to 3 alongside index0. It picks the slot passed to
		// EquipmentSlot.m_20744_ with EquipmentSlot.Type.ARMOR.
		double armorSlotNumber = 0;
		entity.getPersistentData().m_128347_("forge:physResEnch", 0);
		entity.getPersistentData().m_128347_("forge:fireResEnch", 0);
		entity.getPersistentData().m_128347_("forge:projectileResEnch", 0);
		entity.getPersistentData().m_128347_("forge:blastResEnch", 0);
		entity.getPersistentData().m_128347_("forge:fallResEnch", 0);
		entity.getPersistentData().m_128347_("forge:freezeResEnch", 0);
		// freezeResTimer is reset here as well, so the capped sum below always starts from 0.
		entity.getPersistentData().m_128347_("freezeResTimer", 0);
		entity.getPersistentData().m_128347_("forge:magicResEnch", 0);
		// Sum the protection enchantment bonuses of the four armor slots
		for (int index0 = 0; index0 < 4; index0++) {
			{
				// Adds 0.04 per level of Enchantments.f_44965_ on each piece, so level 4 on all
				// four pieces gives 0.04 * 16 = 0.64. An entity that is not a LivingEntity reads
				// ItemStack.f_41583_ instead of a slot.
				double _setval = entity.getPersistentData().m_128459_("forge:physResEnch") + (0.04
						* (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) armorSlotNumber)) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44965_));
				entity.getPersistentData().m_128347_("forge:physResEnch", _setval);
			}
			{
				// Fire, projectile, blast, freeze and magic each use 0.06 per level, so one piece
				// at level 4 adds 0.24.
				double _setval = entity.getPersistentData().m_128459_("forge:fireResEnch") + (0.06
						* (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) armorSlotNumber)) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_));
				entity.getPersistentData().m_128347_("forge:fireResEnch", _setval);
			}
			{
				double _setval = entity.getPersistentData().m_128459_("forge:projectileResEnch") + (0.06
						* (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) armorSlotNumber)) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44969_));
				entity.getPersistentData().m_128347_("forge:projectileResEnch", _setval);
			}
			{
				double _setval = entity.getPersistentData().m_128459_("forge:blastResEnch") + (0.06
						* (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) armorSlotNumber)) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44968_));
				entity.getPersistentData().m_128347_("forge:blastResEnch", _setval);
			}
			{
				// Fall uses the largest step, 0.1 per level, so one piece at level 4 adds 0.4.
				double _setval = entity.getPersistentData().m_128459_("forge:fallResEnch") + (0.1
						* (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) armorSlotNumber)) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44967_));
				entity.getPersistentData().m_128347_("forge:fallResEnch", _setval);
			}
			{
				// The mod's COLD_PROTECTION level feeds both this part and freezeResTimer, which
				// adds 0.15 per level below.
				double _setval = entity.getPersistentData().m_128459_("forge:freezeResEnch") + (0.06
						* (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) armorSlotNumber)) : ItemStack.f_41583_)
								.getEnchantmentLevel(BetterDamageModEnchantments.COLD_PROTECTION.get()));
				entity.getPersistentData().m_128347_("forge:freezeResEnch", _setval);
			}
			// The thaw rate is capped at 0.8 after each slot's addition. Example: levels 1, 1, 1, 4
			// reach 0.45 and then 0.8 after the last slot.
			if (entity.getPersistentData().m_128459_("freezeResTimer") < 0.8) {
				{
					double _setval = Math.min(0.8, entity.getPersistentData().m_128459_("freezeResTimer") + (0.15
							* (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) armorSlotNumber)) : ItemStack.f_41583_)
									.getEnchantmentLevel(BetterDamageModEnchantments.COLD_PROTECTION.get())));
					entity.getPersistentData().m_128347_("freezeResTimer", _setval);
				}
			} else {
				// This branch is reached only when the timer already equals 0.8, because it starts
				// at 0 and every update goes through Math.min.
				entity.getPersistentData().m_128347_("freezeResTimer", 0.8);
			}
			{
				// Magic protection comes from the mod's MAGIC_PROTECTION enchantment at 0.06 per
				// level.
				double _setval = entity.getPersistentData().m_128459_("forge:magicResEnch") + (0.06
						* (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) armorSlotNumber)) : ItemStack.f_41583_)
								.getEnchantmentLevel(BetterDamageModEnchantments.MAGIC_PROTECTION.get()));
				entity.getPersistentData().m_128347_("forge:magicResEnch", _setval);
			}
			// Advanced only at the end, so every block in this pass reads the same slot.
			armorSlotNumber = armorSlotNumber + 1;
		}
	}
}
