package net.mcreator.betterdamage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/**
 * Loads the mod once, on the client side, through the stand-in loader as the game does, and makes the levels,
 * entities and hits the tests drive it with. Test damage types and tags lie in src/test/resources/data.
 */
public final class TestGame {
	public static final ModLoader LOADER = ModLoader.load(Dist.CLIENT);

	/** Makes an entity of the type and adds it to the level, which posts the join event. */
	public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type) {
		T entity = type.create(level);
		level.m_7967_(entity);
		return entity;
	}

	/** A damage source of the type with that id (vanilla, the mod's or the tests'), caused by the attacker. */
	public static DamageSource source(ServerLevel level, String typeId, Entity attacker) {
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(typeId))), attacker);
	}

	public static double value(LivingEntity entity, RegistryObject<Attribute> attribute) {
		return entity.m_21133_(attribute.get());
	}

	public static void setBase(LivingEntity entity, RegistryObject<Attribute> attribute, double base) {
		entity.m_21051_(attribute.get()).m_22100_(base);
	}

	/** Hurts the entity as the game does and returns the health it lost. */
	public static float hurt(LivingEntity entity, DamageSource source, float amount) {
		float before = entity.getHealth();
		entity.m_6469_(source, amount);
		return before - entity.getHealth();
	}

	public static void tick(Entity entity, int ticks) {
		for (int i = 0; i < ticks; i++)
			entity.tick();
	}
}
