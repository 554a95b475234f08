/*
 * Runs on each living hurt event and acts only on players. onEntityHurt forwards the event's
 * source, entity and amount to the private execute, which walks the four armor slots. For each
 * occupied slot it derives a break chance from one enchantment level, matches the damage source's
 * tags against the piece's protection enchantments, and draws a random number. A piece that passes
 * is given to m_220157_ with a value derived from the damage. When that call returns true,
 * m_41774_(1) and m_41721_(0) are called on the same stack.
 */
package net.mcreator.betterdamage.procedures;

import javax.annotation.Nullable;

import net.mcreator.betterdamage.init.BetterDamageModEnchantments;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArmorBreakingProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		// The null checks guard the forwarding, and the event's float amount is widened to double.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers with no event. It passes null for the event and otherwise follows
	 * the same path.
	 */
	public static void execute(DamageSource damagesource, Entity entity, double amount) {
		execute(null, damagesource, entity, amount);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, double amount) {
		// Returns before any slot is read when either the source or the entity is missing.
		if (damagesource == null || entity == null)
			return;
		double index = 0;
		double chance_break = 0;
		// Only players reach the slot loop; any other entity leaves the method with no change.
		if (entity instanceof Player || (entity instanceof ServerPlayer)) {
			{
				// Armor slot index: 0 feet, 1 legs, 2 chest, 3 head
				index = 0;
				// index0 only counts the iterations, while the double index selects the slot. Both
				// advance together, so index runs 0, 1, 2, 3.
				for (int index0 = 0; index0 < 4; index0++) {
					// A slot is considered only when its stack's m_41613_() is above zero. Because
					// a Player is a LivingEntity, the ItemStack.f_41583_ fallback in these
					// conditionals is never taken.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_).m_41613_() > 0) {
						// The chance is 1/(level + 1) for Enchantments.f_44986_ on this piece:
						// level 0 gives 1.0, and level 3 gives 1/4 = 0.25. The 1.0 numerator keeps
						// the division in floating point.
						chance_break = 1.0 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44986_) + 1);
						// All three tests must hold. First, the damage must be positive. Second,
						// the source must match a tag: is_physics_all counts for any piece, while
						// is_magic, is_fire and is_freezing count only when the piece carries
						// MAGIC_PROTECTION, Enchantments.f_44966_ or COLD_PROTECTION respectively.
						// Third, a Math.random() draw must be at or below chance_break. Sources
						// with none of these tags never reach the branches below.
						if (amount > 0
								&& ((damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_physics_all"))))
										|| (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_magic")))
												&& EnchantmentHelper.m_44843_(BetterDamageModEnchantments.MAGIC_PROTECTION.get(),
														entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_) != 0)
										|| (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_fire")))
												&& EnchantmentHelper.m_44843_(Enchantments.f_44966_,
														entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_) != 0)
										|| (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_freezing")))
												&& EnchantmentHelper.m_44843_(BetterDamageModEnchantments.COLD_PROTECTION.get(),
														entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_) != 0))
								&& Math.random() <= chance_break) {
							// The branches below decide which slots are affected. A fall source
							// reaches this point only if it also passed one of the tag tests
							// above, for example by carrying is_physics_all as well.
							if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_fall")))) {
								// Fall damage only wears the boots
								if (index == 0) {
									// The value passed to m_220157_ is ceil(amount / 4): 10 damage
									// gives ceil(2.5) = 3, and 1 damage still gives 1.
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_)
											.m_220157_((int) Math.ceil(amount / 4), RandomSource.m_216327_(), null)) {
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_)
												.m_41774_(1);
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_)
												.m_41721_(0);
									}
								}
							} else if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_projectile")))) {
								// Projectiles always wear chest and head, lower pieces only half the time
								if (index >= 2 || (index < 2 && Math.random() <= 0.5)) {
									// A second Math.random() draw decides the feet and legs slots,
									// so their overall odds are chance_break × 0.5; at level 3
									// that is 0.25 × 0.5 = 0.125.
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_)
											.m_220157_((int) Math.ceil(amount / 4), RandomSource.m_216327_(), null)) {
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_)
												.m_41774_(1);
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_)
												.m_41721_(0);
									}
								}
							} else {
								// Any other qualifying source applies the same step to every
								// occupied slot that passed its own chance draw.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_)
										.m_220157_((int) Math.ceil(amount / 4), RandomSource.m_216327_(), null)) {
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_)
											.m_41774_(1);
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) index)) : ItemStack.f_41583_)
											.m_41721_(0);
								}
							}
						}
					}
					// The increment sits outside the occupancy check, so an empty slot still moves
					// index on to the next slot.
					index = index + 1;
				}
			}
		}
	}
}
