/*
 * Drives DamageModifyCalculationProcedure.execute for a player standing at (0.5, 64, 0.5) and
 * reads what it writes into the player's persistent data. The outputs are resistance totals built
 * from origin, added and enchantment keys, world shifts from wetness and light, and thawing of the
 * frozen value. Resistance totals are recalculated only when modCalculationTimer is 0. The timer
 * is then set to 60 and counts down by one on each call; recalc zeroes it to force a recalculation
 * at once. The world shifts follow wetness and light on every call, even while the timer is
 * counting.
 */
package net.mcreator.betterdamage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.betterdamage.init.BetterDamageModAttributes;
import net.mcreator.betterdamage.init.BetterDamageModEnchantments;
import net.mcreator.betterdamage.procedures.DamageModifyCalculationProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class ModifiersTest {
	static final double EPS = 1e-9;
	static final ModLoader GAME = TestGame.LOADER;
	final ServerLevel level = new ServerLevel();
	final LivingEntity player = EntityType.PLAYER.create(level);
	/**
	 * This is the player's own persistent data, so keys written here reach the procedure and its
	 * results can be read back here.
	 */
	final CompoundTag data = player.getPersistentData();

	ModifiersTest() {
		// At this position the block position is (0, 64, 0), which the light and block tests set
		// directly.
		player.setPos(0.5, 64, 0.5);
	}

	/** Equips feet, legs, chest, head with the enchantment at these levels. */
	void armour(Enchantment ench, int... levels) {
		// The two arrays and the levels argument share the order feet, legs, chest, head, so
		// levels must hold four values.
		Item[] items = { Items.IRON_BOOTS, Items.IRON_LEGGINGS, Items.IRON_CHESTPLATE, Items.IRON_HELMET };
		EquipmentSlot[] slots = { EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD };
		for (int i = 0; i < 4; i++) {
			ItemStack stack = new ItemStack(items[i]);
			stack.enchant(ench, levels[i]);
			player.setItemSlot(slots[i], stack);
		}
	}

	void call() {
		// Passing the player's own coordinates makes the procedure look at the block the player
		// stands in.
		DamageModifyCalculationProcedure.execute(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
	}

	void recalc() {
		// Zeroing the timer makes the next call recalculate, wherever the countdown was.
		data.m_128347_("modCalculationTimer", 0);
		call();
	}

	@Test
	void job9ProtectionEnchantsGiveResistanceModifiers() {
		Attribute phys = BetterDamageModAttributes.PHYSICSRESISTANCE.get();
		ItemStack chest = new ItemStack(Items.DIAMOND_CHESTPLATE);
		chest.enchant(Enchantments.f_44965_, 4);
		List<AttributeModifier> chestMods = chest.getAttributeModifiers(EquipmentSlot.CHEST).get(phys);
		assertEquals(1, chestMods.size());
		// Level 4 gives 0.16, and only the chest slot carries the modifier.
		assertEquals(0.16, chestMods.get(0).amount(), EPS);
		for (EquipmentSlot slot : List.of(EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.HEAD))
			assertTrue(chest.getAttributeModifiers(slot).getOrDefault(phys, List.of()).isEmpty(), slot.name());
		ItemStack helmet = new ItemStack(Items.IRON_HELMET);
		helmet.enchant(BetterDamageModEnchantments.COLD_PROTECTION.get(), 3);
		player.setItemSlot(EquipmentSlot.HEAD, helmet);
		// Cold protection 3 on the helmet gives 0.18, that is 0.06 per level, which matches the
		// 0.24 for level 4 further down.
		assertEquals(0.18, TestGame.value(player, BetterDamageModAttributes.FREEZERESISTANCE), EPS);
	}

	@Test
	void job15RecalculatesOnFirstCallThenEvery61stCall() {
		data.m_128347_("forge:physResOrigin", 0.3);
		// No timer is stored yet, so the first call recalculates and starts the countdown at 60.
		call();
		assertEquals(0.3, data.m_128459_("physRes"), EPS);
		assertEquals(60, data.m_128459_("modCalculationTimer"));
		data.m_128347_("forge:physResOrigin", 0.5);
		// These 60 calls count the timer down from 60 to 0 without recalculating, so physRes stays
		// 0.3 though the origin is now 0.5. The 61st call sees 0 and picks up the new value.
		for (int i = 0; i < 60; i++)
			call();
		assertEquals(0, data.m_128459_("modCalculationTimer"));
		assertEquals(0.3, data.m_128459_("physRes"), EPS);
		call();
		assertEquals(0.5, data.m_128459_("physRes"), EPS);
		assertEquals(60, data.m_128459_("modCalculationTimer"));
	}

	@Test
	void enchantmentSumsOverFourArmourPieces() {
		armour(Enchantments.f_44965_, 4, 4, 4, 4);
		recalc();
		// Four pieces at 0.16 each add up to 0.64 under forge:physResEnch, which carries through
		// to physRes.
		assertEquals(0.64, data.m_128459_("forge:physResEnch"), EPS);
		assertEquals(0.64, data.m_128459_("physRes"), EPS);
	}

	@Test
	void freezeResTimerIsCappedAt08() {
		Enchantment cold = BetterDamageModEnchantments.COLD_PROTECTION.get();
		// 0.15 per level: 0.45 before the head, whose 0.6 would bring it to 1.05 without the cap
		armour(cold, 1, 1, 1, 4);
		recalc();
		assertEquals(0.8, data.m_128459_("freezeResTimer"), EPS);
		// feet 0.6, legs capped at 0.8, then chest and head keep 0.8
		armour(cold, 4, 4, 1, 1);
		recalc();
		assertEquals(0.8, data.m_128459_("freezeResTimer"), EPS);
	}

	@Test
	void airResistanceReadsOnlyItsOwnKeys() {
		// Only the fall key is set, so airRes staying 0 shows the air total does not read fall
		// keys.
		data.m_128347_("forge:fallResAdd", 0.3);
		recalc();
		assertEquals(0, data.m_128459_("airRes"));
		assertEquals(0.3, data.m_128459_("fallRes"), EPS);
		data.m_128347_("forge:airResAdd", 0.3);
		recalc();
		assertEquals(0.3, data.m_128459_("airRes"), EPS);
	}

	@Test
	void worldModifiersFollowWetness() {
		data.m_128379_("forge:is_wet", true);
		// A plain call is enough, because the world shifts are rewritten on every call while the
		// timer only guards the resistance totals.
		call();
		assertEquals(-0.5, data.m_128459_("electroResWorld"));
		assertEquals(-0.2, data.m_128459_("freezeResWorld"));
		assertEquals(0.8, data.m_128459_("fireResWorld"));
		data.m_128379_("forge:is_wet", false);
		call();
		assertEquals(0, data.m_128459_("electroResWorld"));
		assertEquals(0, data.m_128459_("freezeResWorld"));
		assertEquals(0, data.m_128459_("fireResWorld"));
	}

	@Test
	void worldModifiersFollowLight() {
		BlockPos pos = BlockPos.m_274561_(0.5, 64, 0.5);
		// Light 12 counts as bright and 0 as dark, while 11 leaves both shifts at 0. Brightness
		// therefore starts at 12; where darkness begins between 0 and 11 is not pinned down here.
		level.setLight(pos, 12);
		call();
		assertEquals(-0.1, data.m_128459_("darknessResWorld"));
		assertEquals(0.1, data.m_128459_("holyResWorld"));
		level.setLight(pos, 0);
		call();
		assertEquals(0.1, data.m_128459_("darknessResWorld"));
		assertEquals(-0.1, data.m_128459_("holyResWorld"));
		level.setLight(pos, 11);
		call();
		assertEquals(0, data.m_128459_("darknessResWorld"));
		assertEquals(0, data.m_128459_("holyResWorld"));
	}

	@Test
	void freezeThawsByResistanceAndTimerButNotOnPowderSnow() {
		// A freeze resistance of 1 clears the frozen value from 100 to 0 in one recalculation.
		data.m_128347_("forge:freezeResAdd", 1);
		player.m_146917_(100);
		recalc();
		assertEquals(0, player.m_146888_());
		data.m_128347_("forge:freezeResAdd", 0);
		// Cold Protection 4 on the feet: freezeResTimer 0.6, freezeRes 0.24; (int) (100 - 0.6) = 99
		armour(BetterDamageModEnchantments.COLD_PROTECTION.get(), 4, 0, 0, 0);
		player.m_146917_(100);
		recalc();
		assertEquals(99, player.m_146888_());
		// After block f_152499_ is placed where the player stands, a plain call must leave the
		// frozen value at 99.
		level.setBlock(BlockPos.m_274561_(0.5, 64, 0.5), Blocks.f_152499_.defaultBlockState());
		call();
		assertEquals(99, player.m_146888_());
	}
}
