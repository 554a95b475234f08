/*
 * Registers the mod's two sound events in the "better_damage" namespace, each created from its own
 * resource location.
 */
package net.mcreator.betterdamage.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BetterDamageModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "better_damage");
	/**
	 * Each ResourceLocation repeats the register id, so the SoundEvent's own location matches its
	 * registry name. Changing one without the other would split them.
	 */
	public static final RegistryObject<SoundEvent> STUN_SOUND = REGISTRY.register("stun_sound", () -> SoundEvent.m_262824_(new ResourceLocation("better_damage", "stun_sound")));
	public static final RegistryObject<SoundEvent> STUN_SOUND_LONG = REGISTRY.register("stun_sound_long", () -> SoundEvent.m_262824_(new ResourceLocation("better_damage", "stun_sound_long")));
}
