/*
 * Client-side binding of the mod's particle types to their providers. A single handler on the mod
 * event bus receives the provider registration event and links each type from
 * BetterDamageModParticleTypes to the provider factory of one client particle class. It calls
 * get() on those registry entries, so the particle types must already be registered when this
 * event fires.
 */
package net.mcreator.betterdamage.init;

import net.mcreator.betterdamage.client.particle.AquaDamageParticle;
import net.mcreator.betterdamage.client.particle.BloodDamageParticle;
import net.mcreator.betterdamage.client.particle.DarknessDamageParticle;
import net.mcreator.betterdamage.client.particle.ElectricityDamageParticle;
import net.mcreator.betterdamage.client.particle.FireDamageParticle;
import net.mcreator.betterdamage.client.particle.FreezeDamageParticle;
import net.mcreator.betterdamage.client.particle.HolyDamageParticle;
import net.mcreator.betterdamage.client.particle.PoisonDamageParticleParticle;
import net.mcreator.betterdamage.client.particle.PsionicsDamageParticle;
import net.mcreator.betterdamage.client.particle.SilverDamageParticle;
import net.mcreator.betterdamage.client.particle.SoundDamageParticle;
import net.mcreator.betterdamage.client.particle.StunParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limiting the subscriber to Dist.CLIENT keeps this class, and the client particle classes it
 * references, from loading on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class BetterDamageModParticles {
	// registerSpriteSet gives each provider method the sprite set the game loads for that particle
	// type's id.
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The twelve calls match the twelve entries in BetterDamageModParticleTypes one to one. A
		// type left out here would have no provider on the client.
		event.registerSpriteSet(BetterDamageModParticleTypes.DARKNESS_DAMAGE.get(), DarknessDamageParticle::provider);
		event.registerSpriteSet(BetterDamageModParticleTypes.ELECTRICITY_DAMAGE.get(), ElectricityDamageParticle::provider);
		event.registerSpriteSet(BetterDamageModParticleTypes.FIRE_DAMAGE.get(), FireDamageParticle::provider);
		event.registerSpriteSet(BetterDamageModParticleTypes.FREEZE_DAMAGE.get(), FreezeDamageParticle::provider);
		event.registerSpriteSet(BetterDamageModParticleTypes.HOLY_DAMAGE.get(), HolyDamageParticle::provider);
		event.registerSpriteSet(BetterDamageModParticleTypes.POISON_DAMAGE_PARTICLE.get(), PoisonDamageParticleParticle::provider);
		event.registerSpriteSet(BetterDamageModParticleTypes.PSIONICS_DAMAGE.get(), PsionicsDamageParticle::provider);
		event.registerSpriteSet(BetterDamageModParticleTypes.SILVER_DAMAGE.get(), SilverDamageParticle::provider);
		event.registerSpriteSet(BetterDamageModParticleTypes.SOUND_DAMAGE.get(), SoundDamageParticle::provider);
		event.registerSpriteSet(BetterDamageModParticleTypes.STUN_PARTICLE.get(), StunParticleParticle::provider);
		event.registerSpriteSet(BetterDamageModParticleTypes.BLOOD_DAMAGE.get(), BloodDamageParticle::provider);
		event.registerSpriteSet(BetterDamageModParticleTypes.AQUA_DAMAGE.get(), AquaDamageParticle::provider);
	}
}
