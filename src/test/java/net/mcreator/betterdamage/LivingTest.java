/*
 * Spawns entities into a level and checks what the mod does to them through the game's own calls:
 * heals scaled or cancelled by healing power, attribute offsets applied when an entity joins, and
 * the stun, electrified and wet effects on tick. TestGame.spawn adds each entity to the level,
 * which runs the join handling before any assertion. The tests then call heal, tick and m_7292_
 * and read attribute values and persistent-data flags. heal4 resets health to 10 before each heal,
 * so every result is the gain alone.
 */
package net.mcreator.betterdamage;

import static net.mcreator.betterdamage.TestGame.setBase;
import static net.mcreator.betterdamage.TestGame.spawn;
import static net.mcreator.betterdamage.TestGame.tick;
import static net.mcreator.betterdamage.TestGame.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.betterdamage.init.BetterDamageModAttributes;
import net.mcreator.betterdamage.init.BetterDamageModMobEffects;
import net.mcreator.betterdamage.procedures.StunScreenDisplayOverlayIngameProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/** Heals, origins on join, and the three mob effects, driven through the game's calls. */
class LivingTest {
	private static final double E = 1e-9;
	/**
	 * JUnit creates a new LivingTest for each test method by default, so entities from one test
	 * never share a level with another's.
	 */
	private final ServerLevel level = new ServerLevel();

	/** Heals 4 from health 10 and returns the health gained. */
	private static float heal4(LivingEntity entity) {
		// Fixing the start at 10 keeps repeated calls in a loop from building on each other's
		// gains.
		entity.setHealth(10);
		entity.heal(4);
		return entity.getHealth() - 10;
	}

	@Test
	void healingPowerScalesOrCancelsHeals() {
		LivingEntity player = spawn(level, EntityType.PLAYER);
		setBase(player, BetterDamageModAttributes.HEALINGPOWER, 0.5);
		// Healing power 0.5 turns the heal of 4 into 4 * (1 + 0.5) = 6.
		assertEquals(6, heal4(player));
		Mob zombie = spawn(level, EntityType.ZOMBIE);
		setBase(zombie, BetterDamageModAttributes.HEALINGPOWER, -10);
		// Healing power -10 would make the heal 4 * (1 - 10) = -36, so the heal is cancelled and
		// health stays at 10.
		assertEquals(0, heal4(zombie));
	}

	@Test
	void healBelowOneBecomesOne() {
		LivingEntity player = spawn(level, EntityType.PLAYER);
		// At -0.9 the heal is 4 * 0.1 = 0.4, below one, so each heal should either become exactly
		// 1 or be cancelled.
		setBase(player, BetterDamageModAttributes.HEALINGPOWER, -0.9);
		int healed = 0, cancelled = 0;
		// With 200 tries, a run where one of the two outcomes never shows up is all but
		// impossible, unless that outcome is truly missing.
		for (int i = 0; i < 200; i++) {
			float gained = heal4(player);
			if (gained == 0)
				cancelled++;
			else {
				assertEquals(1, gained);
				healed++;
			}
		}
		assertTrue(healed > 0);
		assertTrue(cancelled > 0);
	}

	@Test
	void healingSkipsNonPlayerNonMob() {
		// An armour stand is neither a player nor a Mob, so healing power is ignored and the full
		// 4 is healed despite -10.
		LivingEntity stand = spawn(level, EntityType.ARMOR_STAND);
		setBase(stand, BetterDamageModAttributes.HEALINGPOWER, -10);
		assertEquals(4, heal4(stand));
	}

	@Test
	void undeadOriginsAppliedOnce() {
		Mob zombie = spawn(level, EntityType.ZOMBIE);
		// The second pass repeats the add that spawn already made, so unchanged values prove the
		// offsets are not added again on a second join.
		for (int join = 0; join < 2; join++) {
			assertEquals(-0.75, value(zombie, BetterDamageModAttributes.HOLYRESISTANCE), E);
			assertEquals(-0.25, value(zombie, BetterDamageModAttributes.FIRERESISTANCE), E);
			assertEquals(1, value(zombie, BetterDamageModAttributes.POISONRESISTANCE), E);
			assertEquals(-0.5, value(zombie, BetterDamageModAttributes.SILVERRESISTANCE), E);
			assertEquals(0.2, value(zombie, BetterDamageModAttributes.DARKNESSPOWER), E);
			level.m_7967_(zombie);
		}
	}

	@Test
	void ignoreOriginTagSkipsAllOffsets() {
		// The test data gives the wolf the tag that skips origins, so it keeps 0 blood resistance
		// where an untagged mob such as the pig gets -0.25.
		LivingEntity wolf = spawn(level, EntityType.WOLF);
		assertEquals(0, value(wolf, BetterDamageModAttributes.BLOODRESISTANCE), E);
		assertFalse(wolf.getPersistentData().m_128471_("has_origin"));
	}

	@Test
	void originTagGroupsStack() {
		Mob skeleton = spawn(level, EntityType.SKELETON);
		// The skeleton belongs to more than one origin group and the offsets add up, giving 3
		// where the zombie gets 1.
		assertEquals(3, value(skeleton, BetterDamageModAttributes.POISONRESISTANCE), E);
	}

	@Test
	void bossesGetDamageLimit() {
		assertEquals(50, value(spawn(level, EntityType.ENDER_DRAGON), BetterDamageModAttributes.LIMITEDDAMAGE), E);
		assertEquals(50, value(spawn(level, EntityType.WITHER), BetterDamageModAttributes.LIMITEDDAMAGE), E);
	}

	@Test
	void bloodResistanceByUndeadAndSkeletons() {
		assertEquals(-0.1, value(spawn(level, EntityType.ZOMBIE), BetterDamageModAttributes.BLOODRESISTANCE), E);
		assertEquals(0, value(spawn(level, EntityType.SKELETON), BetterDamageModAttributes.BLOODRESISTANCE), E);
		assertEquals(-0.25, value(spawn(level, EntityType.PIG), BetterDamageModAttributes.BLOODRESISTANCE), E);
	}

	@Test
	void stunTickPinsAndSlows() {
		Mob pig = spawn(level, EntityType.PIG);
		// The horizontal parts 1 and 2 are nonzero so the check below shows the stun tick zeroing
		// them while keeping the vertical -0.5.
		pig.m_20256_(new Vec3(1, -0.5, 2));
		pig.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.STUN.get(), 20, 0));
		pig.tick();
		assertEquals(new Vec3(0, -0.5, 0), pig.m_20184_());
		assertTrue(pig.m_21023_(MobEffects.f_19597_));
		assertTrue(pig.m_21023_(MobEffects.f_19599_));
		assertTrue(pig.m_21023_(MobEffects.f_19603_));
	}

	@Test
	void stunLongSoundIsRareAndExact() {
		Mob pig = spawn(level, EntityType.PIG);
		// The duration of 20000 outlasts the 10000 ticks, so the effect stays on for every tick.
		pig.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.STUN.get(), 20000, 0));
		tick(pig, 10000);
		List<String> performed = level.m_7654_().m_129892_().performed;
		// 0.002 a tick over 10000 ticks: about 20 expected; none or over 100 is all but impossible.
		assertTrue(!performed.isEmpty() && performed.size() <= 100, "commands: " + performed.size());
		// Every recorded command must be exactly this playsound, aimed at the pig's m_20149_
		// string, with volume and pitch 1.
		for (String command : performed)
			assertEquals("/playsound better_damage:stun_sound_long player " + pig.m_20149_() + " ~ ~ ~ 1 1", command);
	}

	@Test
	void electrifiedShockRescaledByResistance() {
		Mob pig = spawn(level, EntityType.PIG);
		setBase(pig, BetterDamageModAttributes.ELECTRICITYRESISTANCE, 0.5);
		pig.setHealth(10);
		// amplifier 20: chance 0.075 * 21 > 1, so the first tick shocks for 1 * (1 - 0.5)
		pig.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.ELECTRIFIED.get(), 20, 20));
		pig.tick();
		// Comparing the float exactly is sound here, because 9.5 can be written exactly in binary.
		assertEquals(9.5f, pig.getHealth());
	}

	@Test
	void wetShiftsMarksAndRestores() {
		Mob pig = spawn(level, EntityType.PIG);
		// With a duration of 2, the shifts are already in place before any tick. The first tick
		// sets forge:is_wet, and the second ends the effect and removes the shifts and the flag.
		pig.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.WET.get(), 2, 0));
		assertEquals(-0.5, value(pig, BetterDamageModAttributes.ELECTRICITYRESISTANCE), E);
		assertEquals(-0.5, value(pig, BetterDamageModAttributes.FREEZERESISTANCE), E);
		assertEquals(0.8, value(pig, BetterDamageModAttributes.FIRERESISTANCE), E);
		pig.tick();
		assertTrue(pig.getPersistentData().m_128471_("forge:is_wet"));
		pig.tick();
		assertFalse(pig.m_21023_(BetterDamageModMobEffects.WET.get()));
		assertFalse(pig.getPersistentData().m_128471_("forge:is_wet"));
		assertEquals(0, value(pig, BetterDamageModAttributes.ELECTRICITYRESISTANCE), E);
		assertEquals(0, value(pig, BetterDamageModAttributes.FREEZERESISTANCE), E);
		assertEquals(0, value(pig, BetterDamageModAttributes.FIRERESISTANCE), E);
	}

	@Test
	void stunOverlayOnlyWhileStunned() {
		Mob pig = spawn(level, EntityType.PIG);
		// A null entity gives false instead of throwing.
		assertFalse(StunScreenDisplayOverlayIngameProcedure.execute(null));
		assertFalse(StunScreenDisplayOverlayIngameProcedure.execute(pig));
		// A duration of 1 means a single tick ends the stun, so the overlay turns off after it.
		pig.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.STUN.get(), 1, 0));
		assertTrue(StunScreenDisplayOverlayIngameProcedure.execute(pig));
		pig.tick();
		assertFalse(StunScreenDisplayOverlayIngameProcedure.execute(pig));
	}
}
