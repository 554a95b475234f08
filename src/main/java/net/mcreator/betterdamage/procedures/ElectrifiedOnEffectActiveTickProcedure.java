/*
 * Rolls, on each call, whether an electrified entity takes a shock, with odds rising with its
 * ELECTRIFIED and WET amplifiers. A shock deals 1 damage of the better_damage:electricity_dam type
 * and, when m_20072_ is true, may spread a hidden ELECTRIFIED effect to entities nearby.
 * Independently of the shock, electricity particles appear on about one call in ten.
 */
package net.mcreator.betterdamage.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.betterdamage.init.BetterDamageModMobEffects;
import net.mcreator.betterdamage.init.BetterDamageModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ElectrifiedOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double shock_chance = 0;
		double wet_modifier = 0;
		// wet_modifier is the WET amplifier plus 1, or 0 without WET, so any level of WET adds at
		// least one step.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(BetterDamageModMobEffects.WET.get()))
			wet_modifier = ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(BetterDamageModMobEffects.WET.get())
					? _livEnt.m_21124_(BetterDamageModMobEffects.WET.get()).m_19564_()
					: 0) + 1);
		// Shock chance grows with the electrified level and with being wet
		shock_chance = 0.075 * (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(BetterDamageModMobEffects.ELECTRIFIED.get())
				? _livEnt.m_21124_(BetterDamageModMobEffects.ELECTRIFIED.get()).m_19564_()
				: 0) + 1 + wet_modifier));
		// The chance is 0.075 times (ELECTRIFIED amplifier + 1 + wet_modifier); amplifier 0 while
		// dry gives 0.075, and with WET at 0 it gives 0.15.
		if (Math.random() <= shock_chance) {
			// The damage source is built by looking up the better_damage:electricity_dam entry in
			// the world's damage-type registry.
			entity.m_6469_(
					new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("better_damage:electricity_dam")))),
					1);
			// In water the shock can spread to nearby entities
			if (entity.m_20072_() && Math.random() <= 0.1) {
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box is the entity's position inflated by 1 in each direction, so the
				// shocked entity itself is in the list too; sorting by distance does not change
				// the outcome, since every entry is treated alike.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Spread effects last 100 ticks at amplifier 0, are marked ambient and hide
					// their particles.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.ELECTRIFIED.get(), 100, 0, true, false));
				}
			}
		}
		// The count truncates instead of rounding up, so an m_20206_ of 1.8 gives (int)3.6 = 3
		// particles.
		if (Math.random() <= 0.1) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BetterDamageModParticleTypes.ELECTRICITY_DAMAGE.get(), x, (y + (entity.m_20206_() * 0.5)), z, (int) (entity.m_20206_() * 2), entity.m_20205_() * 0.2,
						entity.m_20206_() * 0.25, entity.m_20205_() * 0.2, 0.02);
		}
	}
}
