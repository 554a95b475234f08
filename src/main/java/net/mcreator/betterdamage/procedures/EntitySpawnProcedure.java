/*
 * Adjusts custom damage-resistance and damage-power attributes on a mob once, when it first joins
 * a level. The Forge event handler forwards each joining entity to a private execute. That method
 * filters out non-mobs, entities in the forge:ignore_origin tag and entities already flagged
 * has_origin. It then applies deltas chosen by entity tags, classes and mob type, and an entity
 * matching several groups receives the sum of their deltas. Finally it records the has_origin flag
 * in the entity's persistent data, which is the only state the code checks to avoid applying the
 * same deltas twice.
 */
package net.mcreator.betterdamage.procedures;

import javax.annotation.Nullable;

import net.mcreator.betterdamage.init.BetterDamageModAttributes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation puts this class on the Forge event bus, so the static handler below is found
 * without a manual registration call; the class holds no fields, and all state lives on the entity
 * itself.
 */
@Mod.EventBusSubscriber
public class EntitySpawnProcedure {
	/**
	 * Receives every entity that joins a level, not only mobs; execute does all filtering. The
	 * event can fire again for an entity loaded back into a level, and the has_origin check in
	 * execute keeps the deltas from being reapplied then.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null for the event, and the outcome
	 * matches the event path because execute acts only on the entity.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns with no change.
		if (entity == null)
			return;
		// Only Mob instances continue, so players and other non-mob entities keep their attributes
		// untouched. Every Mob is a LivingEntity, which is why the unguarded (LivingEntity) casts
		// below hold.
		if (!(entity instanceof Mob))
			return;
		// Both gates must pass: the entity type is not in the forge:ignore_origin tag, and the
		// has_origin boolean read through m_128471_ is not true. Entities in the ignore tag are
		// never flagged, so they are rechecked and skipped on every join.
		if (!(entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:ignore_origin")))) && !(entity.getPersistentData().m_128471_("has_origin"))) {
			// Each adjustment reads the attribute's current value with m_22115_ and writes back
			// that value plus the delta with m_22100_, so deltas are relative and stack across
			// blocks. Example: a mob of type f_21641_ that is also in forge:spirit ends with
			// POISONRESISTANCE raised by 1 + 1 = 2 and HOLYRESISTANCE lowered by 0.75 + 0.8 =
			// 1.55.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21641_) {
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSRESISTANCE.get()).m_22115_() + 0.2);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.ELECTRICITYRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.ELECTRICITYRESISTANCE.get()).m_22115_() + 0.1);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FALLRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FALLRESISTANCE.get()).m_22115_() + 0.2);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get()).m_22115_() - 0.25);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get()).m_22115_() + 0.2);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.HOLYRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.HOLYRESISTANCE.get()).m_22115_() - 0.75);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.PHYSICSRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.PHYSICSRESISTANCE.get()).m_22115_() + 0.2);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONRESISTANCE.get()).m_22115_() + 1);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.SILVERRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.SILVERRESISTANCE.get()).m_22115_() - 0.5);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSPOWER.get()).m_22115_() + 0.2);
			}
			// The tag blocks are independent ifs, not else-ifs, so a type in several tags gets
			// every matching set. Example: a type in both forge:demon_entities and
			// forge:poison_entities has POISONRESISTANCE raised by 0.5 + 1 = 1.5.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:demon_entities")))) {
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSRESISTANCE.get()).m_22115_() + 0.2);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.ELECTRICITYRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.ELECTRICITYRESISTANCE.get()).m_22115_() - 0.75);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get()).m_22115_() + 0.9);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get()).m_22115_() - 0.2);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.HOLYRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.HOLYRESISTANCE.get()).m_22115_() - 0.5);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONRESISTANCE.get()).m_22115_() + 0.5);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.SILVERRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.SILVERRESISTANCE.get()).m_22115_() - 0.5);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSPOWER.get()).m_22115_() + 0.2);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIREPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIREPOWER.get()).m_22115_() + 0.2);
			}
			// This block can combine with the magic block further down. Example: a type in both
			// tags nets PHYSICSRESISTANCE 0.8 - 0.2 = +0.6 and MAGICRESISTANCE 0.2 - 0.5 = -0.3.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:spirit")))) {
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.PHYSICSRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.PHYSICSRESISTANCE.get()).m_22115_() + 0.8);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.MAGICRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.MAGICRESISTANCE.get()).m_22115_() - 0.5);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSRESISTANCE.get()).m_22115_() + 0.2);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get()).m_22115_() + 0.75);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.HOLYRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.HOLYRESISTANCE.get()).m_22115_() - 0.8);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONRESISTANCE.get()).m_22115_() + 1);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.SILVERRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.SILVERRESISTANCE.get()).m_22115_() - 0.6);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSPOWER.get()).m_22115_() + 0.2);
			}
			// The plant tag also steers the BLOODRESISTANCE branch further down: a plant type that
			// is not techno skips that branch entirely.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:plant_entities")))) {
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.NATURERESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.NATURERESISTANCE.get()).m_22115_() + 0.75);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONRESISTANCE.get()).m_22115_() + 0.75);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get()).m_22115_() - 0.25);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get()).m_22115_() - 0.25);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.NATUREPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.NATUREPOWER.get()).m_22115_() + 0.5);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONPOWER.get()).m_22115_() + 0.25);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.PSIONICSPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.PSIONICSPOWER.get()).m_22115_() - 0.5);
			}
			// These deltas add to any from the first block; a type-f_21641_ mob in this tag gains
			// 1 + 1 = 2 POISONRESISTANCE.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:poison_entities")))) {
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONRESISTANCE.get()).m_22115_() + 1);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONPOWER.get()).m_22115_() + 0.15);
			}
			// This block matches by class, not tag, so subclasses count too. A WitherBoss also
			// receives the LIMITEDDAMAGE override further down.
			if (entity instanceof WitherBoss || entity instanceof WitherSkeleton) {
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSRESISTANCE.get()).m_22115_() + 0.8);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.DARKNESSPOWER.get()).m_22115_() + 0.2);
			}
			// PHYSICSPOWER changes only here, lowered by 0.2.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:magic_entities")))) {
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.MAGICRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.MAGICRESISTANCE.get()).m_22115_() + 0.2);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.MAGICPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.MAGICPOWER.get()).m_22115_() + 0.2);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.PHYSICSRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.PHYSICSRESISTANCE.get()).m_22115_() - 0.2);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.PHYSICSPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.PHYSICSPOWER.get()).m_22115_() - 0.2);
			}
			// The else-if below belongs to this techno check alone. Techno types get
			// BLOODRESISTANCE +0.5 here; all other types reach the else branch, where
			// BLOODRESISTANCE is lowered unless the type is in forge:plant_entities.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:techno_entities")))) {
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.PHYSICSRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.PHYSICSRESISTANCE.get()).m_22115_() + 0.3);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.MAGICRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.MAGICRESISTANCE.get()).m_22115_() - 0.3);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.BLOODRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.BLOODRESISTANCE.get()).m_22115_() + 0.5);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.POISONRESISTANCE.get()).m_22115_() + 0.5);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.ELECTRICITYRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.ELECTRICITYRESISTANCE.get()).m_22115_() - 0.3);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get()).m_22115_() + 0.25);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get()).m_22115_() + 0.25);
			} else if (!(entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:plant_entities"))))) {
				// In the non-techno, non-plant case, mob type f_21641_ lowers BLOODRESISTANCE by
				// 0.1, and any other type lowers it by 0.25. Example: a value v becomes v - 0.25
				// for a mob of another type.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21641_) {
					// The minecraft:skeletons exclusion applies only under mob type f_21641_;
					// those skeletons keep BLOODRESISTANCE unchanged.
					if (!(entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:skeletons"))))) {
						(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.BLOODRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.BLOODRESISTANCE.get()).m_22115_() - 0.1);
					}
				} else {
					(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.BLOODRESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.BLOODRESISTANCE.get()).m_22115_() - 0.25);
				}
			}
			// This branch runs when the entity lacks effect f_19607_ at join time and m_5825_
			// returns true. The outcome therefore can depend on effects active at that moment, not
			// only on the type. Example: a demon-tagged type that meets this test gets
			// FIRERESISTANCE 0.9 + 0.9 = +1.8 and FREEZERESISTANCE -0.2 - 0.5 = -0.7.
			if ((!(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(MobEffects.f_19607_))) && entity.m_5825_()) {
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIRERESISTANCE.get()).m_22115_() + 0.9);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZERESISTANCE.get()).m_22115_() - 0.5);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIREPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FIREPOWER.get()).m_22115_() + 0.2);
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZEPOWER.get())).m_22100_(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.FREEZEPOWER.get()).m_22115_() - 0.9);
			}
			// Unlike every other change, LIMITEDDAMAGE is set to an absolute 50 rather than
			// adjusted, so any earlier value is replaced. Both branches write the same number.
			if (entity instanceof EnderDragon) {
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.LIMITEDDAMAGE.get())).m_22100_(50);
			} else if (entity instanceof WitherBoss) {
				(((LivingEntity) entity).m_21051_(BetterDamageModAttributes.LIMITEDDAMAGE.get())).m_22100_(50);
			}
			// The flag is set last, inside the gate, by writing true through m_128379_. Persistent
			// data is saved with the entity, so later joins fail the has_origin test and the
			// relative deltas above are not added a second time.
			entity.getPersistentData().m_128379_("has_origin", true);
		}
	}
}
