/*
 * Registers the mod's three mob effects in the "better_damage" namespace, each through a deferred
 * supplier.
 */
package net.mcreator.betterdamage.init;

import net.mcreator.betterdamage.potion.ElectrifiedMobEffect;
import net.mcreator.betterdamage.potion.StunMobEffect;
import net.mcreator.betterdamage.potion.WetMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BetterDamageModMobEffects {
	/**
	 * Each supplier constructs a new effect instance. The id string becomes the path of its
	 * registry name, so "wet" names the effect built by WetMobEffect.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "better_damage");
	public static final RegistryObject<MobEffect> STUN = REGISTRY.register("stun", () -> new StunMobEffect());
	public static final RegistryObject<MobEffect> ELECTRIFIED = REGISTRY.register("electrified", () -> new ElectrifiedMobEffect());
	public static final RegistryObject<MobEffect> WET = REGISTRY.register("wet", () -> new WetMobEffect());
}
