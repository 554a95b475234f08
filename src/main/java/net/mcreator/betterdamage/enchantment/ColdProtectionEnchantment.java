/*
 * Defines a common-rarity armor enchantment whose m_6586_ returns 4 and whose m_5975_ refuses
 * itself, the four vanilla protection enchantments and the mod's magic protection.
 * MagicProtectionEnchantment refuses this one in turn.
 */
package net.mcreator.betterdamage.enchantment;

import java.util.List;

import net.mcreator.betterdamage.init.BetterDamageModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ColdProtectionEnchantment extends Enchantment {

    public ColdProtectionEnchantment(EquipmentSlot... slots) {
        super(Rarity.COMMON, EnchantmentCategory.ARMOR, slots);
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // The result is false for this enchantment itself or any listed entry, and true otherwise.
        // For example, Fire Protection is in the list, so contains gives true and the result is
        // false.
        return this != enchantment && !List.of(
                Enchantments.f_44965_, // Protection
                Enchantments.f_44966_, // Fire Protection
                Enchantments.f_44968_, // Blast Protection
                Enchantments.f_44969_, // Projectile Protection
                BetterDamageModEnchantments.MAGIC_PROTECTION.get() // Magic Protection
        ).contains(enchantment);
    }

}
