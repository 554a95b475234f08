/*
 * Drives single hits through TestGame.hurt and checks what each leaves behind: the final damage
 * from resistance and power, boot wear from falls, the Wet effect with its attribute changes, and
 * the particles sent for a damage tag. wearIron is shared with HurtRulesTest, which indexes its
 * result to check wear slot by slot.
 */
package net.mcreator.betterdamage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.betterdamage.init.BetterDamageModAttributes;
import net.mcreator.betterdamage.init.BetterDamageModMobEffects;
import net.mcreator.betterdamage.init.BetterDamageModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Jobs 3 to 6: what one hit does, driven through the game's hurt. */
class HurtTest {
	private final ServerLevel level = new ServerLevel();

	/**
	 * Equips and returns a fresh iron set in the order boots, leggings, chestplate, helmet;
	 * callers rely on that order when they index the result.
	 */
	static ItemStack[] wearIron(LivingEntity entity) {
		ItemStack[] armour = {new ItemStack(Items.IRON_BOOTS), new ItemStack(Items.IRON_LEGGINGS), new ItemStack(Items.IRON_CHESTPLATE), new ItemStack(Items.IRON_HELMET)};
		EquipmentSlot[] slots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
		for (int i = 0; i < 4; i++)
			entity.setItemSlot(slots[i], armour[i]);
		return armour;
	}

	@Test
	void finalDamageScalesByResistanceAndPower() {
		ServerPlayer attacker = TestGame.spawn(level, EntityType.PLAYER);
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		TestGame.setBase(attacker, BetterDamageModAttributes.FIREPOWER, 0.2);
		// Fire power offsets the target's fire resistance, so these two settings net to 0.3.
		TestGame.setBase(target, BetterDamageModAttributes.FIRERESISTANCE, 0.5);
		// 10 * (1 - (0.5 - 0.2))
		assertEquals(7, TestGame.hurt(target, TestGame.source(level, "minecraft:in_fire", attacker), 10), 1e-4);
	}

	@Test
	void armorBreakingWearsOnlyBootsOnFallAndOnlyOnPlayers() {
		ServerPlayer player = TestGame.spawn(level, EntityType.PLAYER);
		Mob zombie = TestGame.spawn(level, EntityType.ZOMBIE);
		ItemStack[] worn = wearIron(player);
		ItemStack[] mobWorn = wearIron(zombie);
		// The same 8-point fall hits a player and a zombie wearing identical iron; only the
		// player's boots show any wear.
		TestGame.hurt(player, TestGame.source(level, "minecraft:fall", null), 8);
		TestGame.hurt(zombie, TestGame.source(level, "minecraft:fall", null), 8);
		// ceil(8 / 4) before the rescale, ceil(8 * (1 - 0.04 * (15 - 8 / 2)) / 4) after: 2 either way
		assertEquals(2, worn[0].getDamageValue());
		for (int i = 1; i < 4; i++)
			assertEquals(0, worn[i].getDamageValue());
		for (ItemStack stack : mobWorn)
			assertEquals(0, stack.getDamageValue());
	}

	@Test
	void aquaHitMakesTargetWet() {
		ArmorStand target = TestGame.spawn(level, EntityType.ARMOR_STAND);
		// One 1-point aqua hit is enough to apply Wet, which then shows as -0.5 electricity and
		// freeze resistance and 0.8 fire resistance on an armor stand whose bases this test never
		// sets.
		TestGame.hurt(target, TestGame.source(level, "test:aqua", null), 1);
		assertTrue(target.m_21023_(BetterDamageModMobEffects.WET.get()));
		assertEquals(-0.5, TestGame.value(target, BetterDamageModAttributes.ELECTRICITYRESISTANCE), 1e-9);
		assertEquals(-0.5, TestGame.value(target, BetterDamageModAttributes.FREEZERESISTANCE), 1e-9);
		assertEquals(0.8, TestGame.value(target, BetterDamageModAttributes.FIRERESISTANCE), 1e-9);
	}

	@Test
	void damageParticlesByTag() {
		Mob zombie = TestGame.spawn(level, EntityType.ZOMBIE);
		zombie.setPos(1, 64, 3);
		TestGame.hurt(zombie, TestGame.source(level, "test:darkness", null), 1);
		// The darkness send is picked out by type because one hit may add more than one send;
		// orElseThrow fails the test if there is none.
		ServerLevel.ParticleSend send = level.particleSends.stream().filter(s -> s.type() == BetterDamageModParticleTypes.DARKNESS_DAMAGE.get()).findFirst().orElseThrow();
		// height 1.95, width 0.6
		assertEquals(2, send.count());
		assertEquals(1, send.x(), 1e-6);
		// The particles start at 0.85 of the height above the feet: 64 + 1.95 * 0.85 = 65.6575.
		assertEquals(64 + 1.95 * 0.85, send.y(), 1e-6);
		assertEquals(3, send.z(), 1e-6);
		assertEquals(0.12, send.xSpread(), 1e-6);
		assertEquals(0.05, send.ySpread(), 1e-6);
		assertEquals(0.12, send.zSpread(), 1e-6);
		assertEquals(0.02, send.speed(), 1e-6);
		TestGame.hurt(zombie, TestGame.source(level, "test:magic", null), 1);
		// A test:magic hit sends f_123771_ instead; anyMatch is used because the earlier darkness
		// sends stay in the list.
		assertTrue(level.particleSends.stream().anyMatch(s -> s.type() == ParticleTypes.f_123771_));
	}
}
