/*
 * Rescales the damage of each hurt event. It first finds the real attacker, and any owner of that
 * attacker. It then sets one 0/1 flag per damage category from the damage source's tags and the
 * attacker's weapon. Next it sums the target's matching resistance attributes and the attacker's
 * matching power attributes, and the net of the two sums sets a multiplier on the incoming amount.
 * An optional per-target cap follows, and the result is written back to the event, so this handler
 * replaces the amount rather than adding to it.
 */
package net.mcreator.betterdamage.procedures;

import javax.annotation.Nullable;

import net.mcreator.betterdamage.init.BetterDamageModAttributes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler below on the Forge event bus so it runs when a LivingHurtEvent is
 * posted.
 */
@Mod.EventBusSubscriber
public class FinalDamageCalculationProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// The event's current amount is the input, and the last step overwrites that same
			// amount.
			execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Callers without an event reach the same calculation here; with a null event the final
	 * write-back is skipped.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		execute(null, world, damagesource, entity, amount);
	}

	private static void execute(@Nullable LivingHurtEvent event, LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		if (damagesource == null || entity == null)
			return;
		// totalresist and totaldamage are fractions of the amount: each 1.0 of net resistance
		// removes the whole hit in the multiplier below.
		double totalresist = 0;
		double totaldamage = 0;
		double limit = 0;
		double damage = 0;
		double multiplier = 0;
		double armorEffect = 0;
		Entity attacker = null;
		Entity owner = null;
		boolean hasOwner = false;
		// The causing entity is the default attacker; when the direct entity is a projectile with
		// an owner, that owner replaces it, so the shooter's attributes and weapon are used.
		attacker = damagesource.m_7639_();
		if (damagesource.m_7640_() instanceof Projectile _projectile && _projectile.m_19749_() != null)
			attacker = _projectile.m_19749_();
		if (attacker != null) {
			// The attacker's owner is either its tamer or the nearby entity whose UUID or name is stored in "owner_is"
			{
				// A missing "owner_is" key reads as an empty string, which skips the nearby search
				// and leaves only the tamer as a possible owner.
				String ownerId = attacker.getPersistentData().m_128461_("owner_is");
				owner = (attacker instanceof TamableAnimal _tamable && _tamable.m_21824_()) ? _tamable.m_269323_() : null;
				// The search box reaches 30 blocks in each direction from the attacker's position,
				// and the first entity whose UUID string or display name equals the stored text
				// overrides the tamer.
				if ((!ownerId.isEmpty()) && world instanceof Level _lvl) {
					Vec3 _center = attacker.m_20182_();
					for (Entity entityiterator : _lvl.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true)) {
						if (entityiterator.m_20149_().equals(ownerId) || entityiterator.m_5446_().getString().equals(ownerId)) {
							owner = entityiterator;
							break;
						}
					}
				}
				// hasOwner later becomes the minions flag.
				if (owner != null)
					hasOwner = true;
			}
		}
		// Non-living targets get armor and toughness 0, giving armresist = -amount / 2, but that
		// value is only used inside the living-target block below.
		double armor = entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0;
		double armresist = 0;
		double toughness = entity instanceof LivingEntity _livEnt ? _livEnt.m_21133_(Attributes.f_22285_) : 0;
		// The factor grows with amount, so a large hit can push armresist negative and raise
		// damage. Example: armor 10, toughness 8, amount 8 gives 8 / (2 + 2) = 2, armresist
		// 8, armorEffect 0.32.
		armresist = armor - (amount / (2 + (toughness / 4)));
		// Each armor point left after the hit is worth 4% of the damage. Example: armor 0,
		// toughness 0, amount 8 gives armresist -4 and armorEffect -0.16, so a physical hit deals
		// 16% more.
		armorEffect = 0.04 * armresist;
		// Each flag is 0 or 1 and acts as a multiplier, so only tagged categories add to the sums.
		int physics_all = 0;
		int blast = 0;
		int projectile = 0;
		int fall = 0;
		int fire = 0;
		int air = 0;
		int earth = 0;
		int aqua = 0;
		int freeze = 0;
		int electricity = 0;
		int darkness = 0;
		int poison = 0;
		int blood = 0;
		int nature = 0;
		int magic = 0;
		int psionics = 0;
		int sound = 0;
		int physics = 0;
		int silver = 0;
		int holy = 0;
		int minions = 0;
		int inevitable = 0;
		int smite = 0;
		// The source is tested against each tag independently, so one hit can set several flags
		// and stack their resistances and powers.
		physics_all = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_physics_all"))) ? 1 : 0;
		blast = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_explosion"))) ? 1 : 0;
		projectile = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_projectile"))) ? 1 : 0;
		fall = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_fall"))) ? 1 : 0;
		fire = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_fire"))) ? 1 : 0;
		air = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_air"))) ? 1 : 0;
		earth = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_earth"))) ? 1 : 0;
		aqua = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_aqua"))) ? 1 : 0;
		freeze = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_freezing"))) ? 1 : 0;
		electricity = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_electricity"))) ? 1 : 0;
		darkness = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_darkness"))) ? 1 : 0;
		poison = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_poison"))) ? 1 : 0;
		blood = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_blood"))) ? 1 : 0;
		nature = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_nature"))) ? 1 : 0;
		magic = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_magic"))) ? 1 : 0;
		psionics = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_psionics"))) ? 1 : 0;
		sound = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_sound"))) ? 1 : 0;
		physics = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_physics"))) ? 1 : 0;
		// Silver is also set when the attacker's main-hand item has the forge:silver_items item
		// tag, whatever the damage type.
		silver = (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_silver"))) || (attacker instanceof LivingEntity _livEnt && _livEnt.m_21205_().m_204117_(ItemTags.create(new ResourceLocation("forge:silver_items"))))) ? 1 : 0;
		// Holy is also set by the same main-hand enchantment that the smite flag checks below, at
		// any level above 0.
		holy = (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_holy"))) || (attacker instanceof LivingEntity _livEnt && EnchantmentHelper.m_44843_(Enchantments.f_44978_, _livEnt.m_21205_()) > 0)) ? 1 : 0;
		// Silver hits drop both physics flags, so armor, physics resistance and physics power are
		// all ignored for them.
		if (silver == 1) {
			physics = 0;
			physics_all = 0;
		}
		minions = hasOwner ? 1 : 0;
		// Inverted: an is_inevitable source gives 0, which zeroes the resist-minus-power term so
		// the multiplier is exactly 1.
		inevitable = damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_inevitable"))) ? 0 : 1;
		// Needs that enchantment on the attacker's main-hand item and a target of the checked mob
		// type; when set, damage drops by 25% before the multiplier.
		smite = (attacker instanceof LivingEntity _livEnt && EnchantmentHelper.m_44843_(Enchantments.f_44978_, _livEnt.m_21205_()) > 0 && entity instanceof LivingEntity _target && _target.m_6336_() == MobType.f_21641_) ? 1 : 0;
		if (entity instanceof LivingEntity _livEnt) {
			// Armor and physics resistance use physics_all, while the attacker's physics power
			// uses physics, so a source can be resisted by armor without being boosted, or the
			// reverse.
			totalresist = totalresist + armorEffect * physics_all;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.PHYSICSRESISTANCE.get()) * physics_all;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.BLASTRESISTANCE.get()) * blast;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.PROJECTILERESISTANCE.get()) * projectile;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.FALLRESISTANCE.get()) * fall;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.FIRERESISTANCE.get()) * fire;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.AIRRESISTANCE.get()) * air;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.EARTHRESISTANCE.get()) * earth;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.AQUARESISTANCE.get()) * aqua;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.FREEZERESISTANCE.get()) * freeze;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.ELECTRICITYRESISTANCE.get()) * electricity;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.DARKNESSRESISTANCE.get()) * darkness;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.HOLYRESISTANCE.get()) * holy;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.POISONRESISTANCE.get()) * poison;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.BLOODRESISTANCE.get()) * blood;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.NATURERESISTANCE.get()) * nature;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.MAGICRESISTANCE.get()) * magic;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.PSIONICSRESISTANCE.get()) * psionics;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.SOUNDRESISTANCE.get()) * sound;
			totalresist = totalresist + _livEnt.m_21133_(BetterDamageModAttributes.SILVERRESISTANCE.get()) * silver;
			// limit stays 0 for non-living targets, and the cap check below treats 0 as no cap.
			limit = _livEnt.m_21133_(BetterDamageModAttributes.LIMITEDDAMAGE.get());
			// The effect adds 0.2 per level: amplifier 0 adds 0.2, and amplifier 2 adds 0.6.
			if (_livEnt.m_21023_(MobEffects.f_19606_)) {
				MobEffectInstance _effect = _livEnt.m_21124_(MobEffects.f_19606_);
				if (_effect != null) {
					if (_effect.m_19564_() == 0) {
						totalresist = totalresist + 0.2 * 1;
					} else {
						totalresist = totalresist + 0.2 * (_effect.m_19564_() + 1);
					}
				}
			}
		}
		// Powers come from the resolved attacker, so a shot uses the shooter's attributes; fall
		// has a resistance above but no power here.
		if (attacker instanceof LivingEntity _livEnt) {
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.PHYSICSPOWER.get()) * physics;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.BLASTPOWER.get()) * blast;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.PROJECTILEPOWER.get()) * projectile;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.FIREPOWER.get()) * fire;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.AIRPOWER.get()) * air;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.EARTHPOWER.get()) * earth;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.AQUAPOWER.get()) * aqua;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.FREEZEPOWER.get()) * freeze;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.ELECTRICITYPOWER.get()) * electricity;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.DARKNESSPOWER.get()) * darkness;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.HOLYPOWER.get()) * holy;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.POISONPOWER.get()) * poison;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.BLOODPOWER.get()) * blood;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.NATUREPOWER.get()) * nature;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.MAGICPOWER.get()) * magic;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.PSIONICSPOWER.get()) * psionics;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.SOUNDPOWER.get()) * sound;
			totaldamage = totaldamage + _livEnt.m_21133_(BetterDamageModAttributes.SILVERPOWER.get()) * silver;
			// The minions power is read from the owner, not the attacker, and counts only when an
			// owner was found.
			if (owner instanceof LivingEntity _ownerEnt)
				totaldamage = totaldamage + _ownerEnt.m_21133_(BetterDamageModAttributes.MINIONSPOWER.get()) * minions;
		}
		damage = amount;
		damage = damage * (1 - 0.25 * smite);
		// Example: armorEffect 0.32 plus physics resistance 0.2 gives totalresist 0.52; with
		// physics power 0.1 the multiplier is 1 - 0.42 = 0.58, and an 8-point hit becomes 4.64.
		// Net resistance of 1 or more clamps to 0, and power above resistance pushes the
		// multiplier above 1.
		multiplier = Math.max(0, 1 - ((totalresist - totaldamage) * inevitable));
		damage = damage * multiplier;
		// Limits below 5, including the default 0, never cap; otherwise the final value cannot
		// exceed limit, so limit 6 turns 9.5 into 6.
		if (limit >= 5)
			damage = Math.min(damage, limit);
		if (event != null) {
			// The value is narrowed to float because that is the event's amount type.
			event.setAmount((float) damage);
		}
	}
}
