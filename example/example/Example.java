// Example: does the host's part (Minecraft with Forge, here the stand-in in stubs/) and prints what the mod's code gives back.
package example;

import net.mcreator.betterdamage.init.BetterDamageModAttributes;
import net.mcreator.betterdamage.init.BetterDamageModEnchantments;
import net.mcreator.betterdamage.init.BetterDamageModMobEffects;
import net.mcreator.betterdamage.init.BetterDamageModParticleTypes;
import net.mcreator.betterdamage.procedures.StunScreenDisplayOverlayIngameProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
	public static void main(String[] args) {
		// The loader is kept for its mod id and for its particle engine, which builds the client
		// particle at the end.
		ModLoader loader = ModLoader.load(Dist.CLIENT);
		System.out.println("Loaded " + loader.modId + ": " + ForgeRegistries.ATTRIBUTES.getEntries().size() + " attributes, " + ForgeRegistries.ENCHANTMENTS.getEntries().size() + " enchantments, "
				+ ForgeRegistries.MOB_EFFECTS.getEntries().size() + " effects, " + ForgeRegistries.PARTICLE_TYPES.getEntries().size() + " particle types, " + ForgeRegistries.SOUND_EVENTS.getEntries().size()
				+ " sounds, " + loader.particleEngine.providerCount() + " particle providers");

		ServerLevel level = new ServerLevel();
		ServerPlayer player = EntityType.PLAYER.create(level);
		Mob zombie = EntityType.ZOMBIE.create(level);
		Mob pig = EntityType.PIG.create(level);
		Mob blaze = EntityType.BLAZE.create(level);
		zombie.setPos(2, 0, 0);
		pig.setPos(-2, 0, 0);
		blaze.setPos(0, 0, 4);
		// Every entity goes through m_7967_ on the level before any attribute is read, so the
		// resistances printed next are those held after that call.
		for (Entity entity : new Entity[] {player, zombie, pig, blaze})
			level.m_7967_(entity);
		System.out.println("Zombie joined: holy resistance " + value(zombie, BetterDamageModAttributes.HOLYRESISTANCE.get()) + ", fire resistance " + value(zombie, BetterDamageModAttributes.FIRERESISTANCE.get())
				+ ", poison resistance " + value(zombie, BetterDamageModAttributes.POISONRESISTANCE.get()) + "; blaze fire resistance " + value(blaze, BetterDamageModAttributes.FIRERESISTANCE.get()) + "; pig blood resistance " + value(pig, BetterDamageModAttributes.BLOODRESISTANCE.get()));

		ItemStack chest = new ItemStack(Items.IRON_CHESTPLATE);
		chest.enchant(Enchantments.f_44965_, 4);
		ItemStack boots = new ItemStack(Items.IRON_BOOTS);
		boots.enchant(Enchantments.f_44966_, 2);
		boots.enchant(Enchantments.f_44967_, 4);
		boots.enchant(BetterDamageModEnchantments.COLD_PROTECTION.get(), 3);
		player.setItemSlot(EquipmentSlot.CHEST, chest);
		player.setItemSlot(EquipmentSlot.FEET, boots);
		// Printed after both pieces are worn, so the figures include what the enchanted chestplate
		// and boots give.
		System.out.println("Player armour " + player.m_21230_() + ": physics resistance " + value(player, BetterDamageModAttributes.PHYSICSRESISTANCE.get()) + ", fire resistance "
				+ value(player, BetterDamageModAttributes.FIRERESISTANCE.get()) + ", fall resistance " + value(player, BetterDamageModAttributes.FALLRESISTANCE.get()) + ", freeze resistance "
				+ value(player, BetterDamageModAttributes.FREEZERESISTANCE.get()));

		// Fire power offsets the target's fire resistance when the player is the attacker: against
		// a resistance of 0.5 this 4-point hit would land as 4 * (1 - (0.5 - 0.2)) = 2.8.
		player.m_21051_(BetterDamageModAttributes.FIREPOWER.get()).m_22100_(0.2);
		hurt(level, zombie, DamageTypes.IN_FIRE, player, 4);
		// Per HurtRulesTest, a main-hand sword with f_44978_ level 1 makes hits on a zombie keep
		// three quarters and count against its holy resistance.
		ItemStack sword = new ItemStack(Items.IRON_SWORD);
		sword.enchant(Enchantments.f_44978_, 1);
		player.setItemSlot(EquipmentSlot.MAINHAND, sword);
		hurt(level, zombie, DamageTypes.PLAYER_ATTACK, player, 4);
		// Fall damage wears only the boots, and the boots also carry f_44966_, which HurtRulesTest
		// pairs with in-fire damage, so both hits can add to the wear printed below.
		hurt(level, player, DamageTypes.FALL, null, 10);
		hurt(level, player, DamageTypes.IN_FIRE, null, 6);
		System.out.println("Boots worn to " + boots.getDamageValue() + " of " + Items.IRON_BOOTS.maxDamage + ", chestplate " + chest.getDamageValue());

		player.m_21051_(BetterDamageModAttributes.HEALINGPOWER.get()).m_22100_(0.5);
		float before = player.getHealth();
		player.heal(4);
		System.out.println("Player healed by 4 with healing power 0.5: health " + before + " -> " + player.getHealth());

		pig.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.STUN.get(), 40, 0));
		blaze.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.ELECTRIFIED.get(), 40, 20));
		player.m_7292_(new MobEffectInstance(BetterDamageModMobEffects.WET.get(), 40, 0));
		// On a bare armor stand HurtTest finds electricity resistance -0.5 and fire resistance 0.8
		// while wet; the player's armour can shift the fire figure.
		System.out.println("Wet started: player electricity resistance " + value(player, BetterDamageModAttributes.ELECTRICITYRESISTANCE.get()) + ", fire resistance "
				+ value(player, BetterDamageModAttributes.FIRERESISTANCE.get()));
		// m_20184_ is printed after ten ticks, so it can be compared with the vector given here
		// through m_20256_.
		pig.m_20256_(new net.minecraft.world.phys.Vec3(0.3, -0.1, 0.2));
		float blazeHealth = blaze.getHealth();
		// Ten ticks stay well inside the 40-tick durations, so all three effects are still active
		// for the next two prints.
		for (int tick = 0; tick < 10; tick++)
			for (Entity entity : level.getEntities())
				entity.tick();
		System.out.println("After 10 ticks: pig stunned " + StunScreenDisplayOverlayIngameProcedure.execute(pig) + ", motion " + pig.m_20184_() + ", effects " + effects(pig));
		System.out.println("After 10 ticks: electrified blaze health " + blazeHealth + " -> " + blaze.getHealth() + "; wet player flag " + player.getPersistentData().m_128471_("forge:is_wet"));
		// Forty more ticks make 50 in all, past every 40-tick duration, so the next print shows
		// the state after the effects run out.
		for (int tick = 0; tick < 40; tick++)
			for (Entity entity : level.getEntities())
				entity.tick();
		System.out.println("After 50 ticks: pig stunned " + StunScreenDisplayOverlayIngameProcedure.execute(pig) + "; wet player flag " + player.getPersistentData().m_128471_("forge:is_wet")
				+ ", electricity resistance " + value(player, BetterDamageModAttributes.ELECTRICITYRESISTANCE.get()) + ", fire resistance " + value(player, BetterDamageModAttributes.FIRERESISTANCE.get()));
		System.out.println("Particle sends: " + level.particleSends.size());
		// Math.min keeps subList inside the list when fewer than six sends were made; with three
		// sends it prints three, with none it prints nothing.
		for (ServerLevel.ParticleSend send : level.particleSends.subList(0, Math.min(6, level.particleSends.size())))
			System.out.println("  " + ForgeRegistries.PARTICLE_TYPES.getKey((SimpleParticleType) send.type()) + " x" + send.count() + " at y " + send.y());
		System.out.println("Commands: " + level.m_7654_().m_129892_().performed);

		SimpleParticleType fire = BetterDamageModParticleTypes.FIRE_DAMAGE.get();
		Particle particle = loader.particleEngine.createParticle(fire, fire, new ClientLevel(), 0, 64, 0, 0, 0.1, 0);
		// The cast needs the provider for this type to return a TextureSheetParticle, as every
		// class in this mod's client particle package does; anything else throws
		// ClassCastException.
		System.out.println("Client particle " + particle.getClass().getSimpleName() + ": quad size " + ((TextureSheetParticle) particle).getQuadSize() + ", lifetime " + particle.getLifetime()
				+ ", gravity " + particle.getGravity());
	}

	/**
	 * The attacker may be null; health is read around m_6469_, so the printed change is the net
	 * result of everything that handles the hit.
	 */
	private static void hurt(ServerLevel level, LivingEntity target, ResourceKey<DamageType> type, Entity attacker, float amount) {
		DamageSource source = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type), attacker);
		float before = target.getHealth();
		target.m_6469_(source, amount);
		// With no attacker the from part is left out, so m_6095_ is never called on null.
		System.out.println("Hurt " + target.m_6095_().id.getPath() + " by " + type.location().getPath() + " " + amount + (attacker == null ? "" : " from " + attacker.m_6095_().id.getPath()) + ": health "
				+ before + " -> " + target.getHealth());
	}

	/**
	 * Rounds to three decimals: 0.79999 scales to 799.99, rounds to 800 and divides back to 0.8.
	 */
	private static double value(LivingEntity entity, net.minecraft.world.entity.ai.attributes.Attribute attribute) {
		return Math.round(entity.m_21133_(attribute) * 1000) / 1000.0;
	}

	/**
	 * Lists in fixed order which of the four effects the entity has, space-separated; with none it
	 * returns an empty string.
	 */
	private static String effects(LivingEntity entity) {
		StringBuilder text = new StringBuilder();
		for (MobEffect effect : new MobEffect[] {MobEffects.f_19597_, MobEffects.f_19599_, MobEffects.f_19603_, BetterDamageModMobEffects.STUN.get()})
			if (entity.m_21023_(effect))
				text.append(effect == BetterDamageModMobEffects.STUN.get() ? "stun" : effect == MobEffects.f_19597_ ? "slowness" : effect == MobEffects.f_19599_ ? "mining fatigue" : "jump").append(' ');
		return text.toString().trim();
	}
}
