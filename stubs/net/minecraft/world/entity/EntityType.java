// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagFiles;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/**
 * A kind of entity: id, size, mob type, fire immunity and, for living kinds, its attributes with their base values
 * (the defaults plus those the attribute-modification event adds).
 */
public class EntityType<T extends Entity> {
	public static final List<EntityType<? extends LivingEntity>> LIVING = new ArrayList<>();
	public static final EntityType<ServerPlayer> PLAYER = living("player", 0.6F, 1.8F, MobType.UNDEFINED, false, 20, (t, l) -> new ServerPlayer(l));
	/**
	 * The zombie's armor starts at 0 here, while the game's zombie attributes give it 2 and add
	 * others, such as attack damage and movement speed.
	 */
	public static final EntityType<Mob> ZOMBIE = living("zombie", 0.6F, 1.95F, MobType.f_21641_, false, 20, Mob::new);
	public static final EntityType<Mob> SKELETON = living("skeleton", 0.6F, 1.99F, MobType.f_21641_, false, 20, Mob::new);
	public static final EntityType<WitherSkeleton> WITHER_SKELETON = living("wither_skeleton", 0.7F, 2.4F, MobType.f_21641_, true, 20, WitherSkeleton::new);
	public static final EntityType<WitherBoss> WITHER = living("wither", 0.9F, 3.5F, MobType.f_21641_, true, 300, WitherBoss::new);
	public static final EntityType<EnderDragon> ENDER_DRAGON = living("ender_dragon", 16F, 8F, MobType.UNDEFINED, true, 200, EnderDragon::new);
	public static final EntityType<Mob> BLAZE = living("blaze", 0.6F, 1.8F, MobType.UNDEFINED, true, 20, Mob::new);
	public static final EntityType<Mob> PIG = living("pig", 0.9F, 0.9F, MobType.UNDEFINED, false, 10, Mob::new);
	public static final EntityType<TamableAnimal> WOLF = living("wolf", 0.6F, 0.85F, MobType.UNDEFINED, false, 8, TamableAnimal::new);
	public static final EntityType<ArmorStand> ARMOR_STAND = living("armor_stand", 0.5F, 1.975F, MobType.UNDEFINED, false, 20, ArmorStand::new);
	public static final EntityType<Projectile> ARROW = new EntityType<>("arrow", 0.5F, 0.5F, MobType.UNDEFINED, false, Projectile::new);
	/**
	 * Only the skeletons tag is built in here, while the game's own tag files also list, for
	 * example, arrow under arrows.
	 */
	private static final Map<String, Set<String>> VANILLA_TAGS = Map.of("skeleton", Set.of("skeletons"), "wither_skeleton", Set.of("skeletons"));

	public final ResourceLocation id;
	public final float width;
	public final float height;
	public final MobType mobType;
	public final boolean fireImmune;
	public final Map<Attribute, Double> attributes = new LinkedHashMap<>();
	private final BiFunction<EntityType<T>, Level, T> factory;

	private EntityType(String path, float width, float height, MobType mobType, boolean fireImmune, BiFunction<EntityType<T>, Level, T> factory) {
		this.id = new ResourceLocation(path);
		this.width = width;
		this.height = height;
		this.mobType = mobType;
		this.fireImmune = fireImmune;
		this.factory = factory;
	}

	private static <T extends LivingEntity> EntityType<T> living(String path, float width, float height, MobType mobType, boolean fireImmune, double maxHealth,
			BiFunction<EntityType<T>, Level, T> factory) {
		EntityType<T> type = new EntityType<>(path, width, height, mobType, fireImmune, factory);
		type.attributes.put(Attributes.MAX_HEALTH, maxHealth);
		type.attributes.put(Attributes.ARMOR, 0.0);
		type.attributes.put(Attributes.f_22285_, 0.0);
		LIVING.add(type);
		return type;
	}

	public T create(Level level) {
		return factory.apply(this, level);
	}

	/** The game answers Entity.class for every type. */
	public Class<? extends Entity> m_142225_() {
		return Entity.class;
	}

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		boolean vanilla = id.getNamespace().equals(tag.location().getNamespace()) && VANILLA_TAGS.getOrDefault(id.getPath(), Set.of()).contains(tag.location().getPath());
		return vanilla || TagFiles.lists(tag, id);
	}
}
