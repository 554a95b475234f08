/*
 * Rescales heal amounts for players and mobs by their HEALINGPOWER attribute, and may cancel a
 * heal outright when that value is negative. Only the event route writes the result back; the
 * public two-argument execute computes it and discards it.
 */
package net.mcreator.betterdamage.procedures;

import javax.annotation.Nullable;

import net.mcreator.betterdamage.init.BetterDamageModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityHealingProcedure {
	@SubscribeEvent
	public static void onEntityHealed(LivingHealEvent event) {
		execute(event, event.getEntity(), event.getAmount());
	}

	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		if ((entity instanceof Player || entity instanceof Mob)) {
			double healing_modifier = 0;
			// Player and Mob are both LivingEntity, so inside this branch the cast always
			// succeeds.
			healing_modifier = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(BetterDamageModAttributes.HEALINGPOWER.get()) : null).m_22135_();
			// Negative healing power may block the heal entirely
			if (healing_modifier < 0) {
				// The cancel chance is the modifier divided by -10, so -2 blocks about 20% of
				// heals, and -10 or lower blocks all of them.
				if (Math.random() <= (healing_modifier / -10)) {
					if (event instanceof LivingHealEvent healEvent)
						healEvent.setCanceled(true);
					return;
				}
			}
			// The amount is scaled by 1 + modifier and floored, so 4 with a modifier of 0.5
			// becomes 6, and with -0.5 becomes 2.
			amount = Math.floor(amount * (1 + healing_modifier));
			// The floor of 1 means a heal that is not cancelled never drops to zero, and a heal of
			// 0.5 becomes 1.
			if (amount < 1) {
				amount = 1;
			}
			if (event instanceof LivingHealEvent healEvent)
				healEvent.setAmount((float) amount);
		}
	}
}
