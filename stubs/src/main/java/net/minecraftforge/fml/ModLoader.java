// Stand-in for Forge 39: finds the @Mod and @Mod.EventBusSubscriber classes on the class path, constructs the mods and fires the loading events.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ModLoader {
    /** The stand-in runs client and server in one process, as single player does: the physical side is the client. */
    private static final Dist DIST = Dist.CLIENT;
    private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER_DESC = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

    private static boolean loaded = false;

    private ModLoader() {
    }

    /**
     * Loads every mod on the class path, once: constructs each @Mod class with its MOD bus as the current context,
     * registers the @Mod.EventBusSubscriber classes of that mod on the bus they name, then fires on each MOD bus
     * RegistryEvent.Register for blocks, items, block entities, effects, sounds and features, then
     * RegisterCapabilitiesEvent, FMLCommonSetupEvent and FMLClientSetupEvent.
     */
    public static synchronized void loadMods() {
        if (loaded) {
            return;
        }
        loaded = true;

        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ModLoader.class.getClassLoader();
        }
        List<Class<?>> modClasses = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        for (String className : scanClassPath()) {
            Class<?> clazz;
            try {
                clazz = Class.forName(className, false, loader);
            } catch (ClassNotFoundException | LinkageError e) {
                continue; // a class whose dependencies are not on the class path cannot hold a mod
            }
            if (clazz.isAnnotationPresent(Mod.class)) {
                modClasses.add(clazz);
            }
            if (clazz.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                subscribers.add(clazz);
            }
        }

        List<FMLJavaModLoadingContext> contexts = new ArrayList<>();
        for (Class<?> modClass : modClasses) {
            String modId = modClass.getAnnotation(Mod.class).value();
            FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
            contexts.add(context);
            FMLJavaModLoadingContext.setActive(context);
            try {
                modClass.getDeclaredConstructor().newInstance();
                for (Class<?> subscriber : subscribers) {
                    Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                    if (modId.equals(ownerOf(subscriber, annotation, modClasses)) && Arrays.asList(annotation.value()).contains(DIST)) {
                        annotation.bus().bus().get().register(subscriber);
                    }
                }
            } catch (ReflectiveOperationException e) {
                // Stops at the first mod that fails. Forge collects the errors of all mods before
                // failing.
                throw new IllegalStateException("Failed to construct mod " + modId + " (" + modClass.getName() + ")", e.getCause() != null ? e.getCause() : e);
            } finally {
                FMLJavaModLoadingContext.setActive(null);
            }
        }

        // Only these six registries get a Register event here. Forge fires one for each of its
        // registries.
        List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITIES,
                ForgeRegistries.MOB_EFFECTS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.FEATURES);
        for (IForgeRegistry<?> registry : registries) {
            for (FMLJavaModLoadingContext context : contexts) {
                postTo(context, registerEvent(registry));
            }
        }
        for (FMLJavaModLoadingContext context : contexts) {
            postTo(context, new RegisterCapabilitiesEvent());
        }
        // Mods get each setup event in turn on this thread. Forge dispatches these to the mods in
        // parallel.
        for (FMLJavaModLoadingContext context : contexts) {
            postTo(context, new FMLCommonSetupEvent());
        }
        for (FMLJavaModLoadingContext context : contexts) {
            postTo(context, new FMLClientSetupEvent());
        }
    }

    private static <V extends IForgeRegistryEntry<V>> RegistryEvent.Register<V> registerEvent(IForgeRegistry<V> registry) {
        return new RegistryEvent.Register<>(registry.getRegistryName(), registry);
    }

    /** Posts the event on the mod's bus with the mod as the current context, then runs the work the listeners queued. */
    private static void postTo(FMLJavaModLoadingContext context, Event event) {
        FMLJavaModLoadingContext.setActive(context);
        try {
            IEventBus bus = context.getModEventBus();
            bus.post(event);
            if (event instanceof ParallelDispatchEvent dispatch) {
                dispatch.runEnqueuedWork();
            }
        } finally {
            FMLJavaModLoadingContext.setActive(null);
        }
    }

    /** The mod a subscriber belongs to: its modid; if empty, the mod of the class itself, else the first mod found. */
    private static String ownerOf(Class<?> subscriber, Mod.EventBusSubscriber annotation, List<Class<?>> modClasses) {
        if (!annotation.modid().isEmpty()) {
            return annotation.modid();
        }
        Mod own = subscriber.getAnnotation(Mod.class);
        if (own != null) {
            return own.value();
        }
        // Forge falls back to the mod declared in the subscriber's own jar. Here it is the first
        // mod class by name on the whole class path.
        return modClasses.isEmpty() ? "" : modClasses.get(0).getAnnotation(Mod.class).value();
    }

    /**
     * The names of the classes on the class path whose class file names the Mod or EventBusSubscriber annotation
     * (as Forge does, the class files are read first; the annotations are then checked on the loaded classes).
     * Directories and jars of java.class.path (and of the context class loader's URLs) are read, and the jars named in a jar manifest's Class-Path (as in the
     * manifest-only jar that surefire runs tests with).
     */
    private static Set<String> scanClassPath() {
        Set<String> found = new TreeSet<>();
        Set<File> seen = new HashSet<>();
        String classPath = System.getProperty("java.class.path", "");
        for (String entry : classPath.split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                scanEntry(new File(entry), seen, found);
            }
        }
        // a launcher such as Maven's exec:java hands the program a class loader of its own
        if (Thread.currentThread().getContextClassLoader() instanceof java.net.URLClassLoader urls) {
            for (URL url : urls.getURLs()) {
                if ("file".equals(url.getProtocol())) {
                    scanEntry(new File(java.net.URI.create(url.toString())), seen, found);
                }
            }
        }
        return found;
    }

    private static void scanEntry(File file, Set<File> seen, Set<String> found) {
        File canonical;
        try {
            canonical = file.getCanonicalFile();
        } catch (IOException e) {
            canonical = file.getAbsoluteFile();
        }
        if (!seen.add(canonical) || !canonical.exists()) {
            return;
        }
        try {
            if (canonical.isDirectory()) {
                scanDirectory(canonical.toPath(), found);
            } else {
                scanJar(canonical, seen, found);
            }
        } catch (IOException e) {
            System.err.println("ModLoader: cannot read class path entry " + canonical + ": " + e);
        }
    }

    private static void scanDirectory(Path root, Set<String> found) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path path : (Iterable<Path>) files::iterator) {
                String relative = root.relativize(path).toString().replace(File.separatorChar, '/');
                if (isCandidate(relative) && namesModAnnotation(Files.readAllBytes(path))) {
                    found.add(className(relative));
                }
            }
        }
    }

    private static void scanJar(File file, Set<File> seen, Set<String> found) throws IOException {
        List<File> manifestClassPath = new ArrayList<>();
        try (JarFile jar = new JarFile(file)) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (!entry.isDirectory() && isCandidate(entry.getName())) {
                    try (InputStream in = jar.getInputStream(entry)) {
                        if (namesModAnnotation(in.readAllBytes())) {
                            found.add(className(entry.getName()));
                        }
                    }
                }
            }
            Manifest manifest = jar.getManifest();
            String classPath = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (classPath != null) {
                URL base = file.toURI().toURL();
                for (String element : classPath.trim().split("\\s+")) {
                    if (element.isEmpty()) {
                        continue;
                    }
                    try {
                        URL url = new URL(base, element);
                        if ("file".equals(url.getProtocol())) {
                            manifestClassPath.add(new File(new URI(url.toString())));
                        }
                    } catch (IOException | URISyntaxException | IllegalArgumentException e) {
                        System.err.println("ModLoader: cannot read Class-Path entry " + element + " of " + file + ": " + e);
                    }
                }
            }
        }
        for (File element : manifestClassPath) {
            scanEntry(element, seen, found);
        }
    }

    private static boolean isCandidate(String path) {
        return path.endsWith(".class") && !path.startsWith("META-INF/")
                && !path.endsWith("module-info.class") && !path.endsWith("package-info.class");
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    /** True if the class file's constant pool names the Mod or Mod.EventBusSubscriber annotation type. */
    private static boolean namesModAnnotation(byte[] classFile) {
        String text = new String(classFile, StandardCharsets.ISO_8859_1);
        return text.contains(MOD_DESC) || text.contains(SUBSCRIBER_DESC);
    }
}
