// Stand-in for Forge (1.20.1, 47.x), written plainly for this mod's calls; not Forge's code.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The host's part of loading a mod: the mod id from META-INF/mods.toml, the @Mod class and the event bus subscribers
 * found among the classes beside that file, construction, registration, the attribute-modification event and, on the
 * client, the particle providers.
 */
public final class ModLoader {
	public final String modId;
	public final IEventBus modBus = new IEventBus();
	public final Object mod;
	/** The client's particle engine; null on a dedicated server. */
	public final ParticleEngine particleEngine;

	private ModLoader(Dist side) throws IOException, URISyntaxException, ReflectiveOperationException {
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// Takes only the first modId the pattern finds; Forge parses the file as TOML and can list
		// several mods in one.
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		if (!id.find())
			throw new IllegalStateException("No modId in " + toml);
		modId = id.group(1);
		Object modInstance = null;
		List<Class<?>> subscribers = new ArrayList<>();
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		// Every class under the root is loaded to read its annotations, while Forge finds them by
		// scanning bytecode.
		for (Class<?> type : classesBeside(toml.toURI())) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId)) {
				Constructor<?> constructor = type.getDeclaredConstructor();
				constructor.setAccessible(true);
				modInstance = constructor.newInstance();
			}
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(side))
				subscribers.add(type);
		}
		if (modInstance == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside " + toml);
		mod = modInstance;
		for (Class<?> type : subscribers)
			(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		// Only these four kinds of event are posted; Forge's loader also posts setup events such
		// as FMLCommonSetupEvent and FMLClientSetupEvent.
		FMLConstructModEvent construct = new FMLConstructModEvent();
		modBus.post(construct);
		construct.runEnqueuedWork();
		ForgeRegistries.ALL.forEach(registry -> modBus.post(new RegisterEvent(registry)));
		modBus.post(new EntityAttributeModificationEvent(EntityType.LIVING));
		particleEngine = side == Dist.CLIENT ? new ParticleEngine() : null;
		if (particleEngine != null)
			modBus.post(new RegisterParticleProvidersEvent(particleEngine));
	}

	public static ModLoader load(Dist side) {
		try {
			return new ModLoader(side);
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot load the mod", e);
		}
	}

	private static List<Class<?>> classesBeside(URI toml) throws IOException, ClassNotFoundException {
		if (toml.getScheme().equals("jar")) {
			try {
				FileSystems.newFileSystem(toml, Map.of());
			} catch (FileSystemAlreadyExistsException e) {
				// already open
			}
		}
		Path root = Path.of(toml).getParent().getParent();
		List<String> names;
		try (Stream<Path> files = Files.walk(root)) {
			names = files.map(file -> root.relativize(file).toString().replace('\\', '/')).filter(name -> name.endsWith(".class") && !name.endsWith("-info.class"))
					.map(name -> name.substring(0, name.length() - 6).replace('/', '.')).sorted().toList();
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
		return classes;
	}
}
