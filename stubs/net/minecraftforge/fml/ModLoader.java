// Stand-in: Forge's mod loader, doing the game's part of loading the mods whose classes lie in a folder on the classpath.
package net.minecraftforge.fml;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static boolean loaded;

    /**
     * Once per game: reads every META-INF/mods.toml for the mod ids (its mods and the mods it
     * depends on), constructs their @Mod classes, registers their @Mod.EventBusSubscriber classes
     * on the Forge bus, fires the registry events (attributes, items, then tabs), builds the tabs
     * and reads the mods' en_us lang files.
     */
    public static synchronized void loadMods() {
        if (loaded) return;
        loaded = true;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Set<String> modIds = new LinkedHashSet<>();
            List<Class<?>> classes = new ArrayList<>();
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                try (InputStream in = url.openStream()) {
                    Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    while (matcher.find()) modIds.add(matcher.group(1));
                }
                Path root = Path.of(url.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                        classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                    }
                }
            }
            IEventBus forgeBus = new EventBus();
            ForgeMod.ATTRIBUTES.register(forgeBus);
            List<IEventBus> modBuses = new ArrayList<>(List.of(forgeBus));
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && modIds.contains(mod.value())) {
                    modBuses.add(new FMLJavaModLoadingContext(new EventBus()).getModEventBus());
                    type.getDeclaredConstructor().newInstance();
                }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && modIds.contains(subscriber.modid())) MinecraftForge.EVENT_BUS.register(type);
            }
            // Only these three registries get a RegisterEvent; Forge fires one for every registry.
            for (Registry<?> registry : List.of(BuiltInRegistries.ATTRIBUTE, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB)) {
                for (IEventBus bus : modBuses) bus.post(new RegisterEvent(registry));
            }
            for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
                tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            }
            for (String modId : modIds) {
                // Reads only en_us; the game loads en_us and then the selected language over it.
                URL lang = loader.getResource("assets/" + modId + "/lang/en_us.json");
                if (lang == null) continue;
                try (InputStream in = lang.openStream()) {
                    Language.loadFromJson(in);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }
}
