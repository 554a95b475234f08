/*
 * Stuns the entity on each call: it stops horizontal motion, reapplies three short hidden effects
 * on the server, and at random emits head-level particles or plays a long stun sound.
 */
package net.mcreator.betterdamage.procedures;

import net.mcreator.betterdamage.init.BetterDamageModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class StunOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double player_jump = 0;
		// Keeps only the vertical velocity, so falling continues while sideways movement is
		// cancelled.
		entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
		// Only the server side adds effects; with a 5-tick duration they lapse soon after calls
		// stop, and the final false hides their particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 9, true, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 9, true, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 200, true, false));
		// A 10% roll shows particles on about one call in ten, placed 0.1 below the top of the
		// entity's bounding box.
		if (Math.random() <= 0.1) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(BetterDamageModParticleTypes.STUN_PARTICLE.get(), x, y + entity.m_20206_() - 0.1, z, 3, 0.2, 0.2, 0.2, 0);
		}
		// A 0.2% roll, about one call in 500, runs a silent permission-level-4 command that plays
		// the sound to the entity's UUID at x, y, z.
		if (Math.random() <= 0.002) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"/playsound better_damage:stun_sound_long player " + entity.m_20149_() + " ~ ~ ~ 1 1");
		}
	}
}
