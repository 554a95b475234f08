/*
 * Registers twelve simple particle types in the "better_damage" namespace.
 * BetterDamageModParticles pairs each of them with a client provider, so a type added here also
 * needs a matching registerSpriteSet call there.
 */
package net.mcreator.betterdamage.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BetterDamageModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "better_damage");
	/**
	 * Every entry is built the same way, with false passed to SimpleParticleType. The entries
	 * differ only in field name and id.
	 */
	public static final RegistryObject<SimpleParticleType> DARKNESS_DAMAGE = REGISTRY.register("darkness_damage", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELECTRICITY_DAMAGE = REGISTRY.register("electricity_damage", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_DAMAGE = REGISTRY.register("fire_damage", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FREEZE_DAMAGE = REGISTRY.register("freeze_damage", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HOLY_DAMAGE = REGISTRY.register("holy_damage", () -> new SimpleParticleType(false));
	/**
	 * This entry and STUN_PARTICLE keep a "_particle" suffix in both field and id. Their client
	 * classes in BetterDamageModParticles are PoisonDamageParticleParticle and
	 * StunParticleParticle.
	 */
	public static final RegistryObject<SimpleParticleType> POISON_DAMAGE_PARTICLE = REGISTRY.register("poison_damage_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PSIONICS_DAMAGE = REGISTRY.register("psionics_damage", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SILVER_DAMAGE = REGISTRY.register("silver_damage", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SOUND_DAMAGE = REGISTRY.register("sound_damage", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> STUN_PARTICLE = REGISTRY.register("stun_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLOOD_DAMAGE = REGISTRY.register("blood_damage", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AQUA_DAMAGE = REGISTRY.register("aqua_damage", () -> new SimpleParticleType(false));
}
