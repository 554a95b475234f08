/*
 * Defines an uncommon armor enchantment whose m_6586_ returns 4 and whose m_5975_ refuses itself,
 * the four vanilla protection enchantments and the mod's cold protection, matching
 * ColdProtectionEnchantment's list from the other side.
 */
package net.mcreator.betterdamage.enchantment;

import java.util.List;

import net.mcreator.betterdamage.init.BetterDamageModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class MagicProtectionEnchantment extends Enchantment {

    public MagicProtectionEnchantment(EquipmentSlot... slots) {
        super(Rarity.UNCOMMON, EnchantmentCategory.ARMOR, slots);
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Passing COLD_PROTECTION's entry makes contains true, so the result is false. Passing any
        // enchantment that is neither this one nor listed gives true.
        return this != enchantment && !List.of(
                Enchantments.f_44965_, // Protection
                Enchantments.f_44966_, // Fire Protection
                Enchantments.f_44968_, // Blast Protection
                Enchantments.f_44969_, // Projectile Protection
                BetterDamageModEnchantments.COLD_PROTECTION.get() // Cold Protection
        ).contains(enchantment);
    }

}
