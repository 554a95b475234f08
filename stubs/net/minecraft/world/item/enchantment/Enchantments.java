// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
	private static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
	/**
	 * These are plain Enchantment instances; in the game Enchantment is abstract and each entry is
	 * its own subclass.
	 */
	public static final Enchantment f_44965_ = armor(Enchantment.Rarity.COMMON);
	public static final Enchantment f_44966_ = armor(Enchantment.Rarity.UNCOMMON);
	public static final Enchantment f_44967_ = armor(Enchantment.Rarity.UNCOMMON);
	public static final Enchantment f_44968_ = armor(Enchantment.Rarity.RARE);
	public static final Enchantment f_44969_ = armor(Enchantment.Rarity.UNCOMMON);
	public static final Enchantment f_44978_ = new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[] {EquipmentSlot.MAINHAND});
	public static final Enchantment f_44986_ = new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, EquipmentSlot.values());

	private static Enchantment armor(Enchantment.Rarity rarity) {
		return new Enchantment(rarity, EnchantmentCategory.ARMOR, ARMOR_SLOTS);
	}
}
