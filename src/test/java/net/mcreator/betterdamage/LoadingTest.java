package net.mcreator.betterdamage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	@Test
	void loadingRegistersEveryEntry() {
		assertEquals("better_damage", TestGame.LOADER.modId);
		assertEquals(40, ForgeRegistries.ATTRIBUTES.getEntries().size());
	}
}
