/*
 * A neutral mob effect whose overrides forward to three procedures. m_6385_ passes the entity to
 * WetEffectStartedappliedProcedure, m_6742_ passes values read from the entity to
 * WetOnEffectActiveTickProcedure, and m_6386_ runs the superclass logic before
 * WetEffectExpiresProcedure. m_6584_ places no limit on the calls.
 */
package net.mcreator.betterdamage.potion;

import net.mcreator.betterdamage.procedures.WetEffectExpiresProcedure;
import net.mcreator.betterdamage.procedures.WetEffectStartedappliedProcedure;
import net.mcreator.betterdamage.procedures.WetOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class WetMobEffect extends MobEffect {
	public WetMobEffect() {
		// NEUTRAL puts the effect in neither the beneficial nor the harmful category. The second
		// argument is the effect's colour as a packed int.
		super(MobEffectCategory.NEUTRAL, -12886584);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		WetEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The level and the three coordinates are read from the entity at each call, so the
		// procedure sees where the entity is at that moment.
		WetOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Unlike m_6385_, this override keeps the superclass call, and it runs before the
		// procedure does.
		super.m_6386_(entity, attributeMap, amplifier);
		WetEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// The check passes for every duration and amplifier, so nothing here limits how often
		// m_6742_ is called.
		return true;
	}
}
