// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private int remainingFireTicks;
	private int ticksFrozen;
	private boolean inWater;
	private boolean inRain;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public AABB getBoundingBox() {
		double half = m_20205_() / 2;
		return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public Component m_5446_() {
		return Component.m_237113_(type.id.getPath());
	}

	public boolean m_6060_() {
		return remainingFireTicks > 0 && !m_5825_();
	}

	/**
	 * Ignores Fire Protection, which in the game shortens a living entity's burn.
	 */
	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public int m_146888_() {
		return ticksFrozen;
	}

	public void m_146917_(int ticks) {
		ticksFrozen = ticks;
	}

	public void setInWater(boolean inWater) {
		this.inWater = inWater;
	}

	public void setInRain(boolean inRain) {
		this.inRain = inRain;
	}

	public boolean m_20071_() {
		return inWater || inRain;
	}

	public boolean m_20072_() {
		return inWater;
	}

	/** A plain entity takes no damage. */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public float m_20206_() {
		return type.height;
	}

	public float m_20205_() {
		return type.width;
	}

	public double m_20238_(Vec3 position) {
		return m_20182_().distanceToSqr(position);
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public boolean m_5825_() {
		return type.fireImmune;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/**
	 * Only counts fire down one tick, while the game's tick also hurts a burning entity each
	 * second and lets water put the fire out.
	 */
	public void tick() {
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}
}
