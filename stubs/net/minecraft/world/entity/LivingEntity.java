// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** An entity with attributes from its type, health, effects and equipment. */
public class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new HashMap<>();
	private float health;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(type.attributes);
		this.health = getMaxHealth();
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public double m_21133_(Attribute attribute) {
		AttributeInstance instance = attributes.getInstance(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.getDescriptionId());
		return instance.m_22135_();
	}

	public int m_21230_() {
		return (int) Math.floor(m_21133_(Attributes.ARMOR));
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(getMaxHealth(), health));
	}

	public float getMaxHealth() {
		return (float) m_21133_(Attributes.MAX_HEALTH);
	}

	/** Posts LivingHurtEvent and takes the event's amount from health; a cancelled event takes nothing. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_())
			return false;
		// The game also posts LivingAttackEvent, skips a dead or fire-immune target of fire
		// damage, honours invulnerability ticks, lowers the amount for armor and resistance and
		// posts LivingDamageEvent, none of which happens here.
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		setHealth(health - event.getAmount());
		return true;
	}

	/** Posts LivingHealEvent and adds the event's amount, capped at max health; a cancelled event adds nothing. */
	public void heal(float amount) {
		// Heals at zero health too, while the game heals only an entity whose health is above
		// zero.
		LivingHealEvent event = new LivingHealEvent(this, amount);
		if (!MinecraftForge.EVENT_BUS.post(event) && event.getAmount() > 0)
			setHealth(health + event.getAmount());
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	/**
	 * Skips the game's canBeAffected check, so an undead entity here takes poison and
	 * regeneration, and posts no effect events.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance existing = effects.get(instance.getEffect());
		if (existing == null) {
			effects.put(instance.getEffect(), instance);
			instance.getEffect().m_6385_(this, attributes, instance.m_19564_());
		} else {
			existing.update(instance);
		}
		return true;
	}

	@Override
	public void tick() {
		super.tick();
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			if (!instance.tick(this)) {
				effects.remove(instance.getEffect());
				instance.getEffect().m_6386_(this, attributes, instance.m_19564_());
			}
		}
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	/** Equips a stack: the old stack's modifiers for the slot go, the new one's apply. */
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		applyModifiers(m_6844_(slot).getAttributeModifiers(slot), false);
		equipment.put(slot, stack);
		applyModifiers(stack.getAttributeModifiers(slot), true);
	}

	private void applyModifiers(Map<Attribute, List<AttributeModifier>> modifiers, boolean add) {
		modifiers.forEach((attribute, list) -> {
			AttributeInstance instance = attributes.getInstance(attribute);
			if (instance != null)
				for (AttributeModifier modifier : list) {
					if (add)
						instance.addTransientModifier(modifier);
					else
						instance.removeModifier(modifier.id());
				}
		});
	}

	public MobType m_6336_() {
		return m_6095_().mobType;
	}
}
