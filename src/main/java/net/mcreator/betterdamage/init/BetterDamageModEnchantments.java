/*
 * Registers the mod's enchantments in the "better_damage" namespace. Each entry's supplier builds
 * its enchantment only when the registry runs, so get() on these entries works only after
 * registration.
 */
package net.mcreator.betterdamage.init;

import net.mcreator.betterdamage.enchantment.ColdProtectionEnchantment;
import net.mcreator.betterdamage.enchantment.MagicProtectionEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BetterDamageModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "better_damage");
	/**
	 * Other files read these through get(), as ArmorBreakingProcedure and
	 * ArmorEnchantsAttributesProcedure do when checking enchantment levels on armor.
	 */
	public static final RegistryObject<Enchantment> COLD_PROTECTION = REGISTRY.register("cold_protection", () -> new ColdProtectionEnchantment());
	public static final RegistryObject<Enchantment> MAGIC_PROTECTION = REGISTRY.register("magic_protection", () -> new MagicProtectionEnchantment());
}
