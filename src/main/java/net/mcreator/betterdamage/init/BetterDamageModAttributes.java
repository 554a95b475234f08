/*
 * Declares forty numeric entity attributes under the better_damage namespace and attaches every
 * one of them to certain entity types during start-up. The static DeferredRegister holds the
 * suppliers. At mod construction, register hooks that DeferredRegister onto the mod event bus so
 * the registry later calls each supplier, and only after that can addAttributes call get() on the
 * RegistryObjects. addAttributes then walks the event's entity types once per attribute and adds
 * the attribute to each type that passes the same Mob test. Both handlers share only the static
 * fields.
 */
package net.mcreator.betterdamage.init;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BetterDamageModAttributes {
	/**
	 * Every entry below is created through this register under the better_damage namespace, so its
	 * registry name is better_damage:<name>, for example better_damage:physics_resistance. The
	 * register creates nothing until register() attaches it to the mod bus.
	 */
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "better_damage");
	/**
	 * Each supplier runs only when the attribute registry is populated, so PHYSICSRESISTANCE.get()
	 * cannot be used before then. The RangedAttribute arguments are the description key
	 * (attribute.better_damage. plus the registry name), default 0, minimum -50 and maximum 50. A
	 * computed value is clamped into that range: base 0 with modifiers adding 70 reads as 50, and
	 * modifiers subtracting 80 read as -50. m_22084_(true) is applied to all forty entries alike.
	 */
	public static final RegistryObject<Attribute> PHYSICSRESISTANCE = ATTRIBUTES.register("physics_resistance",
			() -> new RangedAttribute("attribute.better_damage.physics_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> FIRERESISTANCE = ATTRIBUTES.register("fire_resistance",
			() -> new RangedAttribute("attribute.better_damage.fire_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> AIRRESISTANCE = ATTRIBUTES.register("air_resistance",
			() -> new RangedAttribute("attribute.better_damage.air_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> EARTHRESISTANCE = ATTRIBUTES.register("earth_resistance",
			() -> new RangedAttribute("attribute.better_damage.earth_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> AQUARESISTANCE = ATTRIBUTES.register("aqua_resistance",
			() -> new RangedAttribute("attribute.better_damage.aqua_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> ELECTRICITYRESISTANCE = ATTRIBUTES.register("electricity_resistance",
			() -> new RangedAttribute("attribute.better_damage.electricity_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> DARKNESSRESISTANCE = ATTRIBUTES.register("darkness_resistance",
			() -> new RangedAttribute("attribute.better_damage.darkness_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> HOLYRESISTANCE = ATTRIBUTES.register("holy_resistance",
			() -> new RangedAttribute("attribute.better_damage.holy_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> MAGICRESISTANCE = ATTRIBUTES.register("magic_resistance",
			() -> new RangedAttribute("attribute.better_damage.magic_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> POISONRESISTANCE = ATTRIBUTES.register("poison_resistance",
			() -> new RangedAttribute("attribute.better_damage.poison_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> BLASTRESISTANCE = ATTRIBUTES.register("blast_resistance",
			() -> new RangedAttribute("attribute.better_damage.blast_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> FALLRESISTANCE = ATTRIBUTES.register("fall_resistance",
			() -> new RangedAttribute("attribute.better_damage.fall_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> NATURERESISTANCE = ATTRIBUTES.register("nature_resistance",
			() -> new RangedAttribute("attribute.better_damage.nature_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> PROJECTILERESISTANCE = ATTRIBUTES.register("projectile_resistance",
			() -> new RangedAttribute("attribute.better_damage.projectile_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> PSIONICSRESISTANCE = ATTRIBUTES.register("psionics_resistance",
			() -> new RangedAttribute("attribute.better_damage.psionics_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> SOUNDRESISTANCE = ATTRIBUTES.register("sound_resistance",
			() -> new RangedAttribute("attribute.better_damage.sound_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> SILVERRESISTANCE = ATTRIBUTES.register("silver_resistance",
			() -> new RangedAttribute("attribute.better_damage.silver_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> BLOODRESISTANCE = ATTRIBUTES.register("blood_resistance",
			() -> new RangedAttribute("attribute.better_damage.blood_resistance", 0, -50, 50).m_22084_(true));
	/**
	 * The power entries start here. They share the resistance entries' default of 0 and range of
	 * -50 to 50, and addAttributes treats none of them differently from the resistances.
	 */
	public static final RegistryObject<Attribute> FIREPOWER = ATTRIBUTES.register("fire_power",
			() -> new RangedAttribute("attribute.better_damage.fire_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> AIRPOWER = ATTRIBUTES.register("air_power",
			() -> new RangedAttribute("attribute.better_damage.air_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> EARTHPOWER = ATTRIBUTES.register("earth_power",
			() -> new RangedAttribute("attribute.better_damage.earth_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> AQUAPOWER = ATTRIBUTES.register("aqua_power",
			() -> new RangedAttribute("attribute.better_damage.aqua_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> FREEZEPOWER = ATTRIBUTES.register("freeze_power",
			() -> new RangedAttribute("attribute.better_damage.freeze_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> ELECTRICITYPOWER = ATTRIBUTES.register("electricity_power",
			() -> new RangedAttribute("attribute.better_damage.electricity_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> DARKNESSPOWER = ATTRIBUTES.register("darkness_power",
			() -> new RangedAttribute("attribute.better_damage.darkness_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> HOLYPOWER = ATTRIBUTES.register("holy_power",
			() -> new RangedAttribute("attribute.better_damage.holy_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> POISONPOWER = ATTRIBUTES.register("poison_power",
			() -> new RangedAttribute("attribute.better_damage.poison_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> BLOODPOWER = ATTRIBUTES.register("blood_power",
			() -> new RangedAttribute("attribute.better_damage.blood_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> MAGICPOWER = ATTRIBUTES.register("magic_power",
			() -> new RangedAttribute("attribute.better_damage.magic_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> BLASTPOWER = ATTRIBUTES.register("blast_power",
			() -> new RangedAttribute("attribute.better_damage.blast_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> NATUREPOWER = ATTRIBUTES.register("nature_power",
			() -> new RangedAttribute("attribute.better_damage.nature_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> PROJECTILEPOWER = ATTRIBUTES.register("projectile_power",
			() -> new RangedAttribute("attribute.better_damage.projectile_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> PSIONICSPOWER = ATTRIBUTES.register("psionics_power",
			() -> new RangedAttribute("attribute.better_damage.psionics_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> SOUNDPOWER = ATTRIBUTES.register("sound_power",
			() -> new RangedAttribute("attribute.better_damage.sound_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> SILVERPOWER = ATTRIBUTES.register("silver_power",
			() -> new RangedAttribute("attribute.better_damage.silver_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> MINIONSPOWER = ATTRIBUTES.register("minions_power",
			() -> new RangedAttribute("attribute.better_damage.minions_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> FREEZERESISTANCE = ATTRIBUTES.register("freeze_resistance",
			() -> new RangedAttribute("attribute.better_damage.freeze_resistance", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> PHYSICSPOWER = ATTRIBUTES.register("physics_power",
			() -> new RangedAttribute("attribute.better_damage.physics_power", 0, -50, 50).m_22084_(true));
	public static final RegistryObject<Attribute> HEALINGPOWER = ATTRIBUTES.register("healing_power",
			() -> new RangedAttribute("attribute.better_damage.healing_power", 0, -50, 50).m_22084_(true));
	/**
	 * LIMITEDDAMAGE is the only entry with a different range: minimum 0 and maximum 500, default
	 * 0. Negative totals therefore clamp to 0, and a total of 650 reads as 500.
	 */
	public static final RegistryObject<Attribute> LIMITEDDAMAGE = ATTRIBUTES.register("limited_damage",
			() -> new RangedAttribute("attribute.better_damage.limited_damage", 0, 0, 500).m_22084_(true));

	/**
	 * Runs at mod construction, before the registries are populated, which is when the
	 * DeferredRegister must already be on the bus. If this never ran, none of the forty attributes
	 * would exist and every get() in addAttributes would fail.
	 */
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// enqueueWork hands the registration to the loader's work queue for this phase instead of
		// running it directly inside the handler.
		event.enqueueWork(() -> {
			// FMLJavaModLoadingContext.get() gives the loading context of the mod being
			// constructed, so the register attaches to this mod's own event bus.
			ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
		});
	}

	/**
	 * Forge calls this with the entity types that already have attribute maps, and it adds to each
	 * type the attributes that the Mob test lets through. event.add with only an attribute uses
	 * that attribute's default, which is 0 for all forty entries here.
	 */
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// The list is fetched once and reused by all forty loops, each of which reads it without
		// changing it.
		List<EntityType<? extends LivingEntity>> entityTypes = event.getTypes();
		// forEach visits each type once per loop. An empty list makes every loop a no-op, so no
		// attribute is attached.
		entityTypes.forEach(e -> {
			// m_142225_ yields a Class for the entity type, which the next line compares against
			// Mob.class.
			Class<? extends Entity> baseClass = e.m_142225_();
			// isAssignableFrom is true only when baseClass is Mob itself or a class or interface
			// that Mob extends or implements. A type whose m_142225_ returns LivingEntity.class
			// passes, since every Mob is a LivingEntity. A type returning Zombie.class fails,
			// since a Mob need not be a Zombie, so that type gets none of the forty attributes.
			if (baseClass.isAssignableFrom(Mob.class)) {
				// Adding is per type and per attribute, so a type that passes the test ends up
				// with all forty entries, one from each loop.
				event.add(e, PHYSICSRESISTANCE.get());
			}
		});
		// Every later loop repeats the identical test on the same list, so all attributes reach
		// exactly the same set of types. A new attribute needs its own field above and a matching
		// loop here; otherwise it is registered but not attached by this method.
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, FIRERESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, AIRRESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, EARTHRESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, AQUARESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, ELECTRICITYRESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, DARKNESSRESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, HOLYRESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, MAGICRESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, POISONRESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, BLASTRESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, FALLRESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, NATURERESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, PROJECTILERESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, PSIONICSRESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, SOUNDRESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, SILVERRESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, BLOODRESISTANCE.get());
			}
		});
		// From here the loops add the power entries. Their position relative to the resistance
		// loops changes only the order of the add calls, not which types receive them.
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, FIREPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, AIRPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, EARTHPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, AQUAPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, FREEZEPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, ELECTRICITYPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, DARKNESSPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, HOLYPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, POISONPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, BLOODPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, MAGICPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, BLASTPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, NATUREPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, PROJECTILEPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, PSIONICSPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, SOUNDPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, SILVERPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, MINIONSPOWER.get());
			}
		});
		// FREEZERESISTANCE is added after the power loops but by the same test, so it reaches the
		// same types as FIRERESISTANCE and the rest.
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, FREEZERESISTANCE.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, PHYSICSPOWER.get());
			}
		});
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, HEALINGPOWER.get());
			}
		});
		// The last loop attaches LIMITEDDAMAGE. Its 0 to 500 range comes from its RangedAttribute
		// above, not from anything here, so the attached attribute starts at its default of 0 like
		// the others.
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, LIMITEDDAMAGE.get());
			}
		});
	}
}
