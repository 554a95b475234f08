/*
 * Adds attribute modifiers to armor according to its enchantments. Each time an
 * ItemAttributeModifierEvent fires, onItemAttributes checks that the stack is an ArmorItem queried
 * for its own slot. It then reads the levels of five vanilla enchantments and the two mod
 * enchantments. For each level above zero it adds an ADDITION modifier to the matching
 * BetterDamageModAttributes entry, built by addModifier with an id from getUUID.
 */
package net.mcreator.betterdamage.procedures;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.mcreator.betterdamage.init.BetterDamageModAttributes;
import net.mcreator.betterdamage.init.BetterDamageModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ArmorEnchantsAttributesProcedure {
	// Stable UUID derived from the modifier name and slot
	private static UUID getUUID(String name, EquipmentSlot slot) {
		// nameUUIDFromBytes yields a name-based (MD5, version 3) UUID. The same name and slot
		// always give the same id across calls and runs, and the slot's m_20751_() string makes
		// the ids differ between slots.
		return UUID.nameUUIDFromBytes((name + "_" + slot.m_20751_()).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * name serves as both the modifier's name and the UUID seed, so two calls with the same name
	 * and slot produce modifiers with equal UUIDs.
	 */
	private static void addModifier(ItemAttributeModifierEvent event, EquipmentSlot slot, String name, Attribute attribute, double amount) {
		UUID uuid = getUUID(name, slot);
		AttributeModifier modifier = new AttributeModifier(uuid, name, amount, AttributeModifier.Operation.ADDITION);

		event.addModifier(attribute, modifier);
	}

	@SubscribeEvent
	public static void onItemAttributes(ItemAttributeModifierEvent event) {
		ItemStack stack = event.getItemStack();

		// Items that are not an ArmorItem get nothing from this handler.
		if (stack.m_41720_() instanceof ArmorItem armor) {
			// The event is raised per slot, and this return keeps the modifiers off every slot
			// except the one the armor's m_40402_() names; a chestplate queried for a hand slot,
			// for example, gets nothing.
			if (event.getSlotType() != armor.m_40402_()) {
				return;
			}

			EquipmentSlot slot = armor.m_40402_();

			// Each level is 0 when the enchantment is absent, and the > 0 checks below skip it.
			int lvlAll = EnchantmentHelper.m_44843_(Enchantments.f_44965_, stack);
			int lvlFire = EnchantmentHelper.m_44843_(Enchantments.f_44966_, stack);
			int lvlBlast = EnchantmentHelper.m_44843_(Enchantments.f_44968_, stack);
			int lvlProj = EnchantmentHelper.m_44843_(Enchantments.f_44969_, stack);
			int lvlFall = EnchantmentHelper.m_44843_(Enchantments.f_44967_, stack);

			int lvlCold = EnchantmentHelper.m_44843_(BetterDamageModEnchantments.COLD_PROTECTION.get(), stack);
			int lvlMagic = EnchantmentHelper.m_44843_(BetterDamageModEnchantments.MAGIC_PROTECTION.get(), stack);

			// Amounts scale linearly with level: 0.04 per level here, so level 4 gives 0.16. Fire,
			// blast, projectile, cold and magic use 0.06 per level, and fall uses 0.10.
			if (lvlAll > 0) {
				addModifier(event, slot, "all_protection_phys", BetterDamageModAttributes.PHYSICSRESISTANCE.get(), lvlAll * 0.04);
			}

			if (lvlFire > 0) {
				addModifier(event, slot, "fire_protection_fire", BetterDamageModAttributes.FIRERESISTANCE.get(), lvlFire * 0.06);
			}

			if (lvlBlast > 0) {
				addModifier(event, slot, "blast_protection_blast", BetterDamageModAttributes.BLASTRESISTANCE.get(), lvlBlast * 0.06);
			}

			if (lvlProj > 0) {
				addModifier(event, slot, "projectile_protection_proj", BetterDamageModAttributes.PROJECTILERESISTANCE.get(), lvlProj * 0.06);
			}

			if (lvlFall > 0) {
				// Fall has the largest step per level: level 4 adds 0.40.
				addModifier(event, slot, "fall_protection_fall", BetterDamageModAttributes.FALLRESISTANCE.get(), lvlFall * 0.10);
			}

			if (lvlCold > 0) {
				addModifier(event, slot, "cold_protection_freeze", BetterDamageModAttributes.FREEZERESISTANCE.get(), lvlCold * 0.06);
			}

			if (lvlMagic > 0) {
				addModifier(event, slot, "magic_protection_magic", BetterDamageModAttributes.MAGICRESISTANCE.get(), lvlMagic * 0.06);
			}
		}
	}
}
