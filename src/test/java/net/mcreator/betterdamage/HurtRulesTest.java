/*
 * Checks, one path per test, how a single hit is settled: the final damage after resistances,
 * powers, the damage limit and the clamp at zero, which armour pieces get worn, and the side
 * effects on freezing and on Electrified. Each test spawns its own entities, sets attribute bases
 * through TestGame.setBase, and reads either the damage TestGame.hurt returns or the state the hit
 * left. Where one target takes repeated hits, its health is put back to 20 first so every hit
 * starts from the same value.
 */
package net.mcreator.betterdamage;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.betterdamage.init.BetterDamageModAttributes;
import net.mcreator.betterdamage.init.BetterDamageModEnchantments;
import net.mcreator.betterdamage.init.BetterDamageModMobEffects;
import net.mcreator.betterdamage.procedures.FinalDamageCalculationProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

/** The rules and branches of the hurt handlers (jobs 3 to 5), one path each. */
class HurtRulesTest {
	/**
	 * JUnit creates a new instance for each test method by default, so every test gets a fresh
	 * level and no entity carries over.
	 */
	private final ServerLevel level = new ServerLevel();

	/**
	 * The minions power goes on the owner, not the wolf, so a hit credited to the wolf is scaled
	 * by its owner's attribute.
	 */
	private TamableAnimal wolfOf(ServerPlayer owner, double minionsPower) {
		TamableAnimal wolf = TestGame.spawn(level, EntityType.WOLF);
		wolf.tame(owner);
		TestGame.setBase(owner, BetterDamageModAttributes.MINIONSPOWER, minionsPower);
		return wolf;
	}

	// Final damage

	@Test
	void inevitableIgnoresResistancesAndPowers() {
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		TamableAnimal wolf = wolfOf(TestGame.spawn(level, EntityType.PLAYER), 0.1);
		target.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1));
		// The owner's 0.1 minions power and the f_19606_ effect at amplifier 1 would both move an
		// ordinary hit, yet the inevitable type leaves all 8 points.
		assertEquals(8, TestGame.hurt(target, TestGame.source(level, "test:inevitable", wolf), 8), 1e-4);
	}

	@Test
	void damageLimitCapsFromFive() {
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		// A limit of 5 cuts the 8-point hit to 5, while 4.9 leaves it at 8, so the cap only
		// applies from 5 upward; health is refilled between the two because the first hit took 5.
		TestGame.setBase(target, BetterDamageModAttributes.LIMITEDDAMAGE, 5);
		assertEquals(5, TestGame.hurt(target, TestGame.source(level, "test:magic", null), 8), 1e-4);
		target.setHealth(20);
		TestGame.setBase(target, BetterDamageModAttributes.LIMITEDDAMAGE, 4.9);
		assertEquals(8, TestGame.hurt(target, TestGame.source(level, "test:magic", null), 8), 1e-4);
	}

	@Test
	void smiteKeepsThreeQuartersOnUndeadAndCountsAsHoly() {
		ServerPlayer attacker = TestGame.spawn(level, EntityType.PLAYER);
		ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
		sword.enchant(Enchantments.f_44978_, 1);
		attacker.setItemSlot(EquipmentSlot.MAINHAND, sword);
		Mob zombie = TestGame.spawn(level, EntityType.ZOMBIE);
		// Holy resistance is the only one set, so the expected value shows the f_44978_ hit is
		// checked against it.
		TestGame.setBase(zombie, BetterDamageModAttributes.HOLYRESISTANCE, 0.5);
		// 8 * 0.75 * (1 - 0.5)
		assertEquals(3, TestGame.hurt(zombie, TestGame.source(level, "test:magic", attacker), 8), 1e-4);
	}

	@Test
	void silverItemCountsAsSilverAndDropsPhysics() {
		ServerPlayer attacker = TestGame.spawn(level, EntityType.PLAYER);
		attacker.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		TestGame.setBase(target, BetterDamageModAttributes.PHYSICSRESISTANCE, 0.5);
		// Both resistances are set so the result shows which one the iron sword hit reads.
		TestGame.setBase(target, BetterDamageModAttributes.SILVERRESISTANCE, 0.25);
		// 8 * (1 - 0.25): no armour term (it would be 0.04 * (0 - 8 / 2)), no physics resistance
		assertEquals(6, TestGame.hurt(target, TestGame.source(level, "minecraft:player_attack", attacker), 8), 1e-4);
	}

	@Test
	void projectileOwnerIsTheAttacker() {
		ServerPlayer shooter = TestGame.spawn(level, EntityType.PLAYER);
		TestGame.setBase(shooter, BetterDamageModAttributes.PROJECTILEPOWER, 0.5);
		// The arrow is only created, never spawned in the level; the damage still reads its
		// owner's projectile power.
		Projectile arrow = EntityType.ARROW.create(level);
		arrow.setOwner(shooter);
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		// armour term 0.04 * (0 - 10 / 2) = -0.2; 10 * (1 - (-0.2 - 0.5))
		assertEquals(17, TestGame.hurt(target, TestGame.source(level, "minecraft:arrow", arrow), 10), 1e-4);
	}

	@Test
	void tamedAnimalOwnerAddsMinionsPower() {
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		TamableAnimal wolf = wolfOf(TestGame.spawn(level, EntityType.PLAYER), 0.5);
		// 8 * (1 + 0.5) = 12: the owner's minions power raises the hit, and test:magic adds no
		// armour term.
		assertEquals(12, TestGame.hurt(target, TestGame.source(level, "test:magic", wolf), 8), 1e-4);
	}

	@Test
	void multiplierNeverBelowZero() {
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		// Resistance 2 makes the multiplier 1 - 2 = -1, which is clamped to 0, so the 8-point hit
		// deals nothing.
		TestGame.setBase(target, BetterDamageModAttributes.FIRERESISTANCE, 2);
		target.setHealth(10);
		assertEquals(0, TestGame.hurt(target, TestGame.source(level, "minecraft:in_fire", null), 8), 1e-4);
	}

	@Test
	void resistanceEffectAddsPointTwoPerLevel() {
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		// Amplifier 1 is level 2, and at 0.2 per level that takes 0.4 off: 10 * (1 - 0.4) = 6.
		target.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1));
		assertEquals(6, TestGame.hurt(target, TestGame.source(level, "test:magic", null), 10), 1e-4);
	}

	@Test
	void nullSourceOrEntityChangesNothing() {
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		assertDoesNotThrow(() -> FinalDamageCalculationProcedure.execute(level, null, target, 5));
		assertDoesNotThrow(() -> FinalDamageCalculationProcedure.execute(level, TestGame.source(level, "test:magic", null), null, 5));
		assertEquals(20, target.getHealth());
	}

	// Armour breaking

	@Test
	void projectileAlwaysWearsChestAndHead() {
		ServerPlayer player = TestGame.spawn(level, EntityType.PLAYER);
		// wearIron returns boots, leggings, chestplate, helmet in that order, so indices 2 and 3
		// are the chestplate and helmet, each worn by 2 from the 8-point arrow.
		ItemStack[] worn = HurtTest.wearIron(player);
		TestGame.hurt(player, TestGame.source(level, "minecraft:arrow", null), 8);
		assertEquals(2, worn[2].getDamageValue());
		assertEquals(2, worn[3].getDamageValue());
	}

	@Test
	void elementalDamageWearsOnlyMatchingProtection() {
		ServerPlayer player = TestGame.spawn(level, EntityType.PLAYER);
		ItemStack[] worn = HurtTest.wearIron(player);
		worn[0].enchant(BetterDamageModEnchantments.MAGIC_PROTECTION.get(), 1);
		worn[1].enchant(Enchantments.f_44966_, 1);
		worn[2].enchant(BetterDamageModEnchantments.COLD_PROTECTION.get(), 1);
		String[] types = {"test:magic", "minecraft:in_fire", "minecraft:freeze"};
		// Wear accumulates across the loop: magic wears the magic-protected boots, in-fire then
		// adds the f_44966_ leggings, freeze adds the cold-protected chestplate, and the plain
		// helmet is never worn, so slot i is worn exactly when i <= t.
		for (int t = 0; t < 3; t++) {
			player.setHealth(20);
			TestGame.hurt(player, TestGame.source(level, types[t], null), 8);
			for (int i = 0; i < 4; i++)
				assertEquals(i <= t, worn[i].getDamageValue() > 0, types[t] + " slot " + i);
		}
	}

	@Test
	void zeroDamageWearsNothing() {
		ServerPlayer player = TestGame.spawn(level, EntityType.PLAYER);
		ItemStack[] worn = HurtTest.wearIron(player);
		TestGame.hurt(player, TestGame.source(level, "minecraft:fall", null), 0);
		for (ItemStack stack : worn)
			assertEquals(0, stack.getDamageValue());
	}

	// Side-effects

	@Test
	void fireThawsTwentyFiveFrozenTicks() {
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		// The value starts at 60 and one in-fire hit of 1 takes 25 off, leaving 35.
		target.m_146917_(60);
		TestGame.hurt(target, TestGame.source(level, "minecraft:in_fire", null), 1);
		assertEquals(35, target.m_146888_());
	}

	@Test
	void freezingNeverStacksPastNinety() {
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		boolean frozen = false;
		// The value may never pass 90 on any of the 200 freeze hits, and the flag proves it does
		// reach 90 at least once.
		for (int i = 0; i < 200; i++) {
			target.setHealth(20);
			TestGame.hurt(target, TestGame.source(level, "minecraft:freeze", null), 1);
			assertTrue(target.m_146888_() <= 90);
			frozen |= target.m_146888_() == 90;
		}
		assertTrue(frozen);
	}

	@Test
	void electrifiedNotRestartedWhenPresent() {
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		target.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.ELECTRIFIED.get(), 50, 0));
		for (int i = 0; i < 200; i++) {
			target.setHealth(20);
			TestGame.hurt(target, TestGame.source(level, "better_damage:electricity_dam", null), 1);
		}
		// No ticks run between hits, so a duration still at 50 shows that none of the 200
		// electricity hits restarted or lengthened the effect already present.
		assertEquals(50, target.m_21124_(BetterDamageModMobEffects.ELECTRIFIED.get()).getDuration());
	}
}
