/*
 * A harmful mob effect whose entity hook does nothing but call
 * ElectrifiedOnEffectActiveTickProcedure; the amplifier is not passed on, so that procedure cannot
 * tell amplifiers apart.
 */
package net.mcreator.betterdamage.potion;

import net.mcreator.betterdamage.procedures.ElectrifiedOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Each tick hands off to its procedure with the entity's level and position.
 */
public class ElectrifiedMobEffect extends MobEffect {
	public ElectrifiedMobEffect() {
		super(MobEffectCategory.HARMFUL, -256);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ElectrifiedOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for every duration and amplifier.
		return true;
	}
}
