/*
 * Spawns particle bursts at a hurt entity for each damage-type tag its damage source carries,
 * sized from the entity's m_20206_ and m_20205_ values. The event handler passes the entity's own
 * coordinates, while the public execute accepts any point and world. Particles are sent only when
 * the world is a ServerLevel, so other worlds produce nothing. Holy and silver bursts also fire
 * from the attacker's main-hand item, not just from tags.
 */
package net.mcreator.betterdamage.procedures;

import net.mcreator.betterdamage.init.BetterDamageModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DamageParticlesProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// The entity's position is the base point; each block below lifts it by a fraction of
			// m_20206_.
			execute(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Every block is checked separately, so a source with several tags spawns several
		// overlapping bursts.
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_darkness")))) {
			// Arguments are particle, position, count, x/y/z spread and speed; for an m_20206_ of
			// 1.8 the burst sits 1.53 above the base with ceil(1.8) = 2 particles, and an m_20206_
			// of 0 gives a count of 0.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BetterDamageModParticleTypes.DARKNESS_DAMAGE.get(), x, (y + (entity.m_20206_() * 0.85)), z, (int) Math.ceil(entity.m_20206_()), entity.m_20205_() * 0.2, 0.05,
						entity.m_20205_() * 0.2, 0.02);
		}
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_electricity")))) {
			// Centred at half of m_20206_ with doubled count and vertical spread of a quarter of
			// it; for 1.8 that is 0.9 up, 4 particles, spread 0.45.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BetterDamageModParticleTypes.ELECTRICITY_DAMAGE.get(), x, (y + (entity.m_20206_() * 0.5)), z, (int) (Math.ceil(entity.m_20206_()) * 2), entity.m_20205_() * 0.2,
						entity.m_20206_() * 0.25, entity.m_20205_() * 0.2, 0.02);
		}
		// Same placement as electricity but with a tripled count, 6 particles for an m_20206_ of
		// 1.8.
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_fire")))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BetterDamageModParticleTypes.FIRE_DAMAGE.get(), x, (y + (entity.m_20206_() * 0.5)), z, (int) (Math.ceil(entity.m_20206_()) * 3), entity.m_20205_() * 0.2,
						entity.m_20206_() * 0.25, entity.m_20205_() * 0.2, 0.02);
		}
		// Identical sizing to fire, only the particle type differs.
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_freezing")))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BetterDamageModParticleTypes.FREEZE_DAMAGE.get(), x, (y + (entity.m_20206_() * 0.5)), z, (int) (Math.ceil(entity.m_20206_()) * 3), entity.m_20205_() * 0.2,
						entity.m_20206_() * 0.25, entity.m_20205_() * 0.2, 0.02);
		}
		// Holy particles also show when the attacker's main hand item has a positive level of this enchantment
		if ((damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_holy")))
				|| (damagesource.m_7639_() instanceof LivingEntity _livEnt && EnchantmentHelper.m_44843_(Enchantments.f_44978_, _livEnt.m_21205_()) > 0))
				&& world instanceof ServerLevel _level)
			_level.m_8767_(BetterDamageModParticleTypes.HOLY_DAMAGE.get(), x, (y + (entity.m_20206_() * 0.85)), z, (int) Math.ceil(entity.m_20206_()), entity.m_20205_() * 0.2, 0.05, entity.m_20205_() * 0.2, 0.02);
		// Uses the vanilla particle f_123771_ instead of one of the mod's own types, with the same
		// fixed 0.05 vertical spread as darkness.
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_magic")))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123771_, x, (y + (entity.m_20206_() * 0.85)), z, (int) Math.ceil(entity.m_20206_()), entity.m_20205_() * 0.2, 0.05, entity.m_20205_() * 0.2, 0.02);
		}
		// Sized like darkness: single ceil count and fixed 0.05 vertical spread near the top.
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_poison")))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BetterDamageModParticleTypes.POISON_DAMAGE_PARTICLE.get(), x, (y + (entity.m_20206_() * 0.85)), z, (int) Math.ceil(entity.m_20206_()), entity.m_20205_() * 0.2, 0.05,
						entity.m_20205_() * 0.2, 0.02);
		}
		// Unlike darkness, the vertical spread scales with m_20206_ (a quarter of it) instead of
		// staying at 0.05.
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_psionics")))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BetterDamageModParticleTypes.PSIONICS_DAMAGE.get(), x, (y + (entity.m_20206_() * 0.85)), z, (int) Math.ceil(entity.m_20206_()), entity.m_20205_() * 0.2, entity.m_20206_() * 0.25,
						entity.m_20205_() * 0.2, 0.02);
		}
		// Silver particles also show when the attacker holds an item tagged as silver
		if ((damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_silver")))
				|| (damagesource.m_7639_() instanceof LivingEntity _livEnt && _livEnt.m_21205_().m_204117_(ItemTags.create(new ResourceLocation("forge:silver_items")))))
				&& world instanceof ServerLevel _level)
			_level.m_8767_(BetterDamageModParticleTypes.SILVER_DAMAGE.get(), x, (y + (entity.m_20206_() * 0.5)), z, (int) (Math.ceil(entity.m_20206_()) * 3), entity.m_20205_() * 0.2,
					entity.m_20206_() * 0.25, entity.m_20205_() * 0.2, 0.02);
		// Blood uses the near-top offset of 0.85 but with the spread that scales with m_20206_, as
		// psionics does.
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_blood")))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BetterDamageModParticleTypes.BLOOD_DAMAGE.get(), x, (y + (entity.m_20206_() * 0.85)), z, (int) Math.ceil(entity.m_20206_()), entity.m_20205_() * 0.2,
						entity.m_20206_() * 0.25, entity.m_20205_() * 0.2, 0.02);
		}
		// Same shape as blood; the aqua damage effect is applied separately by the effects
		// handler.
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_aqua")))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BetterDamageModParticleTypes.AQUA_DAMAGE.get(), x, (y + (entity.m_20206_() * 0.85)), z, (int) Math.ceil(entity.m_20206_()), entity.m_20205_() * 0.2, entity.m_20206_() * 0.25,
						entity.m_20205_() * 0.2, 0.02);
		}
		// Sound particles use the same sizing as aqua and blood.
		if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_sound")))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BetterDamageModParticleTypes.SOUND_DAMAGE.get(), x, (y + (entity.m_20206_() * 0.85)), z, (int) Math.ceil(entity.m_20206_()), entity.m_20205_() * 0.2, entity.m_20206_() * 0.25,
						entity.m_20205_() * 0.2, 0.02);
		}
	}
}
