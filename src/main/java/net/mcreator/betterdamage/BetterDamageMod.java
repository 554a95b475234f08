package net.mcreator.betterdamage;

import net.mcreator.betterdamage.init.BetterDamageModEnchantments;
import net.mcreator.betterdamage.init.BetterDamageModMobEffects;
import net.mcreator.betterdamage.init.BetterDamageModParticleTypes;
import net.mcreator.betterdamage.init.BetterDamageModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start. The attributes attach themselves in BetterDamageModAttributes; the other four
 * registers are attached to the mod event bus here.
 */
@Mod("better_damage")
public class BetterDamageMod {
	public BetterDamageMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BetterDamageModSounds.REGISTRY.register(bus);
		BetterDamageModMobEffects.REGISTRY.register(bus);
		BetterDamageModEnchantments.REGISTRY.register(bus);
		BetterDamageModParticleTypes.REGISTRY.register(bus);
	}
}
