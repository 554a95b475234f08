// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * These items are plain objects in no registry, unlike the game's items, which are registered.
 */
public class Items {
	public static final Item AIR = new Item("air", 0);
	public static final Item IRON_SWORD = new Item("iron_sword", 250);
	public static final Item DIAMOND_SWORD = new Item("diamond_sword", 1561);
	public static final ArmorItem IRON_BOOTS = new ArmorItem("iron_boots", EquipmentSlot.FEET, 2, 0, 195);
	public static final ArmorItem IRON_LEGGINGS = new ArmorItem("iron_leggings", EquipmentSlot.LEGS, 5, 0, 225);
	public static final ArmorItem IRON_CHESTPLATE = new ArmorItem("iron_chestplate", EquipmentSlot.CHEST, 6, 0, 240);
	public static final ArmorItem IRON_HELMET = new ArmorItem("iron_helmet", EquipmentSlot.HEAD, 2, 0, 165);
	public static final ArmorItem DIAMOND_CHESTPLATE = new ArmorItem("diamond_chestplate", EquipmentSlot.CHEST, 8, 2, 528);
}
