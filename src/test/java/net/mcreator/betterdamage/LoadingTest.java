/*
 * Checks what loading the mod once through TestGame.LOADER leaves behind: the number of registry
 * entries in the mod's namespace, the attributes on fresh entities, how the two enchantments
 * combine with others, a provider for each particle type, and the bounds on attribute values.
 * Every test reads the shared, already-loaded registries. Particles come from the loader's
 * particle engine in a client level at (1, 2, 3), moving at (0, 0.1, 0).
 */
package net.mcreator.betterdamage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.mcreator.betterdamage.client.particle.*;
import net.mcreator.betterdamage.init.BetterDamageModAttributes;
import net.mcreator.betterdamage.init.BetterDamageModEnchantments;
import net.mcreator.betterdamage.init.BetterDamageModMobEffects;
import net.mcreator.betterdamage.init.BetterDamageModParticleTypes;
import net.mcreator.betterdamage.init.BetterDamageModSounds;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadingTest {
	/**
	 * LOADER is a static field of TestGame, so the mod loads once when that class is first used,
	 * and every test class shares the result.
	 */
	static final ModLoader GAME = TestGame.LOADER;
	static final ClientLevel CLIENT = new ClientLevel();

	static long ours(IForgeRegistry<?> registry) {
		// Only ids in the better_damage namespace are counted, so entries from other namespaces do
		// not change these totals.
		return registry.getEntries().keySet().stream().filter(id -> id.getNamespace().equals("better_damage")).count();
	}

	@Test
	void job1LoadingRegistersEveryEntry() {
		assertEquals("better_damage", GAME.modId);
		// Adding or removing a registered entry of the mod means changing the matching count here.
		assertEquals(40, ours(ForgeRegistries.ATTRIBUTES));
		assertEquals(2, ours(ForgeRegistries.ENCHANTMENTS));
		assertEquals(3, ours(ForgeRegistries.MOB_EFFECTS));
		assertEquals(12, ours(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(2, ours(ForgeRegistries.SOUND_EVENTS));
		// assertSame checks that each RegistryObject gives back the very instance registered under
		// that id, not just an equal one.
		assertSame(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("better_damage", "limited_damage")), BetterDamageModAttributes.LIMITEDDAMAGE.get());
		assertSame(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("better_damage", "cold_protection")), BetterDamageModEnchantments.COLD_PROTECTION.get());
		assertSame(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("better_damage", "wet")), BetterDamageModMobEffects.WET.get());
		assertSame(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("better_damage", "poison_damage_particle")), BetterDamageModParticleTypes.POISON_DAMAGE_PARTICLE.get());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_damage", "stun_sound_long")), BetterDamageModSounds.STUN_SOUND_LONG.get());
	}

	@Test
	void job2PlayerAndMobHaveEveryAttributeAtZero() {
		ServerLevel level = new ServerLevel();
		// A player and a pig cover the two kinds of living entity. Every attribute in the registry
		// must be present on each (m_21051_ not null) and must read 0.
		for (LivingEntity entity : List.<LivingEntity>of(EntityType.PLAYER.create(level), EntityType.PIG.create(level)))
			for (Map.Entry<ResourceLocation, Attribute> entry : ForgeRegistries.ATTRIBUTES.getEntries().entrySet()) {
				assertNotNull(entity.m_21051_(entry.getValue()), entity.m_6095_().id + " lacks " + entry.getKey());
				assertEquals(0, entity.m_21133_(entry.getValue()), entry.getKey().toString());
			}
	}

	@Test
	void job13ColdAndMagicProtectionLevelsAndCompatibility() {
		Enchantment cold = BetterDamageModEnchantments.COLD_PROTECTION.get();
		Enchantment magic = BetterDamageModEnchantments.MAGIC_PROTECTION.get();
		for (Enchantment ench : List.of(cold, magic)) {
			assertEquals(4, ench.m_6586_());
			// Each check runs in both directions, since m_44695_ must be false whichever
			// enchantment it is called on. The list includes the other enchantment of the pair, so
			// the two also exclude each other.
			for (Enchantment other : List.of(Enchantments.f_44965_, Enchantments.f_44966_, Enchantments.f_44968_, Enchantments.f_44969_, ench == cold ? magic : cold)) {
				assertFalse(ench.m_44695_(other));
				assertFalse(other.m_44695_(ench));
			}
			assertTrue(ench.m_44695_(Enchantments.f_44986_));
		}
	}

	@Test
	void job14EveryParticleTypeBuildsItsParticle() {
		// Map.ofEntries throws on a repeated key, so the size check below shows the twelve types
		// map to twelve entries.
		Map<RegistryObject<SimpleParticleType>, Class<?>> classes = Map.ofEntries(Map.entry(BetterDamageModParticleTypes.DARKNESS_DAMAGE, DarknessDamageParticle.class),
				Map.entry(BetterDamageModParticleTypes.ELECTRICITY_DAMAGE, ElectricityDamageParticle.class), Map.entry(BetterDamageModParticleTypes.FIRE_DAMAGE, FireDamageParticle.class),
				Map.entry(BetterDamageModParticleTypes.FREEZE_DAMAGE, FreezeDamageParticle.class), Map.entry(BetterDamageModParticleTypes.HOLY_DAMAGE, HolyDamageParticle.class),
				Map.entry(BetterDamageModParticleTypes.POISON_DAMAGE_PARTICLE, PoisonDamageParticleParticle.class),
				Map.entry(BetterDamageModParticleTypes.PSIONICS_DAMAGE, PsionicsDamageParticle.class), Map.entry(BetterDamageModParticleTypes.SILVER_DAMAGE, SilverDamageParticle.class),
				Map.entry(BetterDamageModParticleTypes.SOUND_DAMAGE, SoundDamageParticle.class), Map.entry(BetterDamageModParticleTypes.STUN_PARTICLE, StunParticleParticle.class),
				Map.entry(BetterDamageModParticleTypes.BLOOD_DAMAGE, BloodDamageParticle.class), Map.entry(BetterDamageModParticleTypes.AQUA_DAMAGE, AquaDamageParticle.class));
		assertEquals(12, classes.size());
		// Comparing classes with assertSame rejects a subclass, so each type must build exactly
		// its own particle class.
		classes.forEach((type, cls) -> assertSame(cls, make(type.get()).getClass(), type.getId().toString()));
		// FireDamageParticle: quad size 1.0 * 0.5, lifetime 15 + (0..9 - 5) = 10..19, gravity 0.1
		int min = 99, max = 0;
		// Lifetimes take 10 values from 10 to 19. Over 200 draws, the chance of never seeing 10 or
		// never seeing 19 is about 2 * 0.9^200, close to nothing.
		for (int i = 0; i < 200; i++) {
			TextureSheetParticle fire = (TextureSheetParticle) make(BetterDamageModParticleTypes.FIRE_DAMAGE.get());
			assertEquals(0.5F, fire.getQuadSize());
			assertEquals(0.1F, fire.getGravity());
			min = Math.min(min, fire.getLifetime());
			max = Math.max(max, fire.getLifetime());
		}
		assertEquals(10, min);
		assertEquals(19, max);
		// Age starts at 0, and each m_5989_ call compares age against the lifetime before adding
		// one. After the first lifetime calls the particle is still alive, and the next call finds
		// age equal to lifetime and removes it.
		Particle fire = make(BetterDamageModParticleTypes.FIRE_DAMAGE.get());
		for (int i = 0; i < fire.getLifetime(); i++)
			fire.m_5989_();
		assertTrue(fire.isAlive());
		fire.m_5989_();
		assertFalse(fire.isAlive());
	}

	static Particle make(SimpleParticleType type) {
		// The type is passed twice, once as the type and once as its own options, so it reaches
		// the provider as both.
		return GAME.particleEngine.createParticle(type, type, CLIENT, 1, 2, 3, 0, 0.1, 0);
	}

	@Test
	void attributeValuePastItsBoundIsClamped() {
		LivingEntity player = EntityType.PLAYER.create(new ServerLevel());
		// Physics resistance is bounded at 50 and limited damage at 500, so the values set past
		// those bounds read back as the bounds.
		TestGame.setBase(player, BetterDamageModAttributes.PHYSICSRESISTANCE, 70);
		TestGame.setBase(player, BetterDamageModAttributes.LIMITEDDAMAGE, 650);
		assertEquals(50, TestGame.value(player, BetterDamageModAttributes.PHYSICSRESISTANCE));
		assertEquals(500, TestGame.value(player, BetterDamageModAttributes.LIMITEDDAMAGE));
	}
}
