/*
 * Reacts to every living-entity hurt event by checking the damage source's damage-type tags and,
 * per tag, applying fire, freeze or status effects to the hurt entity, mostly on a random roll.
 * The public two-argument execute runs the same logic without an event, and both routes end in the
 * private method. Each tag block is independent, so a source with several tags can trigger several
 * outcomes in one hit. Effects are added only when the entity does not already have that effect,
 * so repeated hits never restart an active one.
 */
package net.mcreator.betterdamage.procedures;

import javax.annotation.Nullable;

import net.mcreator.betterdamage.init.BetterDamageModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registration on the Forge event bus makes onEntityHurt run for each posted LivingHurtEvent.
 */
@Mod.EventBusSubscriber
public class DamageEffectsProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity) {
		execute(null, damagesource, entity);
	}

	/**
	 * The event parameter is never read here, so this handler changes nothing about the damage
	 * itself.
	 */
	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Both chances are locals reset on each call, so no state carries from one hit to the
		// next.
		double stun_chance = 0;
		double electro_chance = 0;
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_fire")))) {
			// Math.random() returns a value in [0, 1), so the negated test passes for rolls above
			// 0.25, about three hits in four, and m_20254_(4) then runs only when m_6060_ is
			// false; the thaw step that follows subtracts 25 only when the value is at least 25,
			// so 30 becomes 5 while 20 is left alone and the value never goes negative.
			if (!(Math.random() <= 0.25) && !entity.m_6060_())
				entity.m_20254_(4);
			// Fire damage thaws frozen entities
			if (entity.m_146888_() >= 25)
				entity.m_146917_(entity.m_146888_() - 25);
		}
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_electricity")))) {
			// Wet entities are more likely to get electrified
			if (entity.getPersistentData().m_128471_("forge:is_wet")) {
				// The wet test reads a boolean in persistent data, not the WET effect, so an
				// entity that only has the effect still gets 0.25.
				electro_chance = 0.4;
			} else {
				electro_chance = 0.25;
			}
			// With the wet flag set a roll of 0.4 or less succeeds, otherwise 0.25 or less;
			// success gives 90 ticks of ELECTRIFIED at amplifier 0.
			if (Math.random() <= electro_chance) {
				if (!(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(BetterDamageModMobEffects.ELECTRIFIED.get()))) {
					// The effect is added only when the level's m_5776_ check is false; the same
					// guard appears in every effect block below.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.ELECTRIFIED.get(), 90, 0));
				}
			}
		}
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_freezing")))) {
			if (Math.random() <= 0.25) {
				// Freezing only starts from exactly 0, adding 90, so a hit on an already freezing
				// entity never stacks more.
				if (entity.m_146888_() == 0)
					entity.m_146917_(entity.m_146888_() + 90);
			}
		}
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_poison")))) {
			// Poison damage has a 0.1 chance to give 200 ticks of the vanilla f_19604_ effect.
			if (Math.random() <= 0.1) {
				if (!(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(MobEffects.f_19604_))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
				}
			}
		}
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_aqua")))) {
			// Aqua damage applies WET for 200 ticks on every hit with no roll, unless WET is
			// already active.
			if (!(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(BetterDamageModMobEffects.WET.get()))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.WET.get(), 200, 0));
			}
		}
		// The three tags share one roll, so a source carrying both the explosion and sound tags
		// still gets only a single 0.1 stun chance.
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_explosion")))
				|| damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_sound")))
				|| damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_earth")))) {
			stun_chance = 0.1;
			if (Math.random() <= stun_chance) {
				if (!(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(BetterDamageModMobEffects.STUN.get()))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.STUN.get(), 90, 0));
				}
			}
		}
	}
}
