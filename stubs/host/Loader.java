// Stand-in of the host (Forge 47 mod loading): finds the mod of META-INF/mods.toml, builds its @Mod class, registers its event subscribers and posts the loading events in order.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
	private static final List<String> HOST_PACKAGES = List.of("net/", "com/mojang/", "software/", "top/", "io/", "javax/", "host/", "org/");
	/** The mod's id, and the dimensions its data files add. */
	public static String modId;
	public static final List<ResourceKey<Level>> dimensions = new ArrayList<>(List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_));

	private Loader() {
	}

	public static void load() throws Exception {
		for (Class<?> vanilla : List.of(net.minecraft.sounds.SoundEvents.class, Blocks.class, Items.class, MobEffects.class, Enchantments.class, EntityType.class, ParticleTypes.class))
			Class.forName(vanilla.getName(), true, Loader.class.getClassLoader());
		URL toml = Loader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		if (!m.find())
			throw new IllegalStateException("mods.toml names no modId");
		modId = m.group(1);
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		for (String name : classes(root)) {
			Class<?> cls = Class.forName(name, false, Loader.class.getClassLoader());
			Mod mod = cls.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = cls;
			Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
			// This checks only that the subscriber lists the client side and ignores the
			// annotation's modid; Forge registers a subscriber only for the mod it names.
			if (sub != null && List.of(sub.value()).contains(Dist.CLIENT)) {
				Class.forName(name, true, Loader.class.getClassLoader());
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(cls);
			}
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
		modClass.getConstructor().newInstance();
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		FMLCommonSetupEvent common = new FMLCommonSetupEvent();
		modBus.post(common);
		common.runWork();
		FMLClientSetupEvent client = new FMLClientSetupEvent();
		modBus.post(client);
		client.runWork();
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		try (Stream<Path> files = Files.walk(root.resolve("data"))) {
			files.filter(p -> p.getParent().getFileName().toString().equals("dimension") && p.toString().endsWith(".json")).forEach(p -> {
				String ns = root.resolve("data").relativize(p).getName(0).toString();
				String path = p.getFileName().toString().replace(".json", "");
				dimensions.add(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(ns, path)));
			});
		} catch (IOException e) {
			// no data folder: no extra dimensions
		}
	}

	private static List<String> classes(Path root) throws IOException {
		List<String> names = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
				String rel = root.relativize(p).toString().replace('\\', '/');
				// Classes whose path starts with one of these prefixes, such as org or net, are
				// never scanned here, even when they belong to the mod; Forge scans every class in
				// the mod's file.
				if (HOST_PACKAGES.stream().noneMatch(rel::startsWith))
					names.add(rel.substring(0, rel.length() - 6).replace('/', '.'));
			});
		}
		names.sort(null);
		return names;
	}
}
