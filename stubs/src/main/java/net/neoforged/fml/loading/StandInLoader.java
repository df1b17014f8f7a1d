// Stand-in for FML API: the loader's start of the mods (construction, subscribers, registry and setup events).
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.copycatsplus.copycats.Copycats;
import com.simibubi.create.Create;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.load.PluginLoader;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.moddiscovery.ModInfo;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterItemDecorationsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.MixinEnvironment;

/** Boots the host once per JVM the way FML does on a client: run it with -javaagent:<stubs jar>. */
public final class StandInLoader {
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(Registries.BLOCK, Registries.ITEM,
            Registries.BLOCK_ENTITY_TYPE, Registries.ENTITY_TYPE, Registries.SOUND_EVENT, Registries.CREATIVE_MODE_TAB);
    private static final Map<String, ModContainer> CONTAINERS = new LinkedHashMap<>();
    private static List<String> addOnModIds;
    // Class name -> annotation descriptor -> attributes, for every class of the add-on (read with ASM, not loaded).
    private static Map<String, Map<String, Map<String, Object>>> scan;
    private static IEventBus modBus;
    private static boolean booted;
    private static RuntimeException failure;

    private StandInLoader() {}

    public static synchronized void boot() {
        if (booted) {
            if (failure != null) throw new IllegalStateException("the stand-in boot failed earlier", failure);
            return;
        }
        booted = true;
        try {
            start();
        } catch (RuntimeException e) {
            failure = e;
            throw e;
        }
    }

    private static void start() {
        if (!StandInAgent.started()) throw new IllegalStateException("start the JVM with -javaagent:<stubs jar> so the mixins apply");
        modBus();
        construct("create", container -> new Create(modBus, container));
        // Copycats+ is built only when it is one of the present optional mods.
        if (LoadingModList.get().getModFileById("copycats") != null) construct("copycats", container -> new Copycats(modBus, container));
        for (String modId : addOnModIds()) {
            if (CONTAINERS.containsKey(modId)) continue;
            Class<?> modClass = modClass(modId);
            construct(modId, container -> newMod(modClass, container));
        }
        registerSubscribers();
        for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) modBus.post(new RegisterEvent(key, BuiltInRegistries.byKey(key)));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new ModelEvent.RegisterAdditional());
        modBus.post(new RegisterItemDecorationsEvent());
        RecipeManager.get().reload();
        if (LoadingModList.get().getModFileById("jei") != null) PluginLoader.load(findAnnotated(JeiPlugin.class));
        PonderIndex.reload();
        // Load every class a mixin targets now, so a mixin that fails shows in mixinErrors() right after boot.
        MixinEnvironment.getCurrentEnvironment().audit();
    }

    /** The one mod event bus (it only takes IModBusEvent listeners, as FML's does). */
    public static synchronized IEventBus modBus() {
        if (modBus == null) modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        return modBus;
    }

    /** The containers made so far, by mod id (create first). */
    public static synchronized Map<String, ModContainer> containers() { return Collections.unmodifiableMap(CONTAINERS); }

    public static Optional<ModContainer> container(String modId) { return Optional.ofNullable(containers().get(modId)); }

    /** Exceptions Mixin threw while transforming (the JVM itself drops them) and errors it logged. */
    public static List<Throwable> mixinErrors() { return List.copyOf(StandInAgent.ERRORS); }

    /** Mixin's warnings, e.g. a CAPTURE_FAILSOFT injector skipped because the locals did not match. */
    public static List<String> mixinWarnings() { return List.copyOf(StandInAgent.WARNINGS); }

    /** The mixin configs the agent added (from the mods' neoforge.mods.toml). */
    public static List<String> mixinConfigs() { return List.copyOf(StandInAgent.CONFIGS); }

    /** Classes of the add-on carrying the annotation at class level, by name; unrelated classes are not loaded. */
    public static List<Class<?>> findAnnotated(Class<? extends Annotation> annotation) {
        String desc = Type.getDescriptor(annotation);
        List<Class<?>> found = new ArrayList<>();
        for (var e : scan().entrySet()) if (e.getValue().containsKey(desc)) found.add(load(e.getKey()));
        return found;
    }

    /** The mod ids declared in the neoforge.mods.toml files on the class path (the add-on's). */
    public static synchronized List<String> addOnModIds() {
        if (addOnModIds == null) {
            List<String> ids = new ArrayList<>();
            for (URL url : modsTomls()) {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                    boolean inMods = false;
                    for (String line; (line = r.readLine()) != null; ) {
                        String t = line.strip();
                        if (t.startsWith("[")) inMods = t.equals("[[mods]]");
                        Matcher m = MOD_ID.matcher(t);
                        if (inMods && m.find()) ids.add(m.group(1));
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + url, e);
                }
            }
            addOnModIds = List.copyOf(ids);
        }
        return addOnModIds;
    }

    private interface ModFactory { void make(ModContainer container) throws ReflectiveOperationException; }

    // FML sets the active container while a mod's constructor runs.
    private static void construct(String modId, ModFactory factory) {
        ModContainer container = new ModContainer(modId, modBus);
        CONTAINERS.put(modId, container);
        ModList.get().addContainer(container);
        ModLoadingContext.get().setActiveContainer(container);
        try {
            factory.make(container);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("constructing mod " + modId + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot construct mod " + modId, e);
        } finally {
            ModLoadingContext.get().setActiveContainer(null);
        }
    }

    private static void newMod(Class<?> modClass, ModContainer container) throws ReflectiveOperationException {
        Constructor<?> ctor = modClass.getDeclaredConstructor(IEventBus.class, ModContainer.class);
        ctor.setAccessible(true);
        ctor.newInstance(modBus, container);
    }

    private static Class<?> modClass(String modId) {
        String desc = Type.getDescriptor(Mod.class);
        for (var e : scan().entrySet()) {
            Map<String, Object> mod = e.getValue().get(desc);
            if (mod != null && modId.equals(mod.get("value"))) return load(e.getKey());
        }
        throw new IllegalStateException("no @Mod(\"" + modId + "\") class among the add-on's classes");
    }

    // Static @SubscribeEvent methods go to the mod bus for IModBusEvent types, else to the game bus; we run as CLIENT.
    private static void registerSubscribers() {
        String desc = Type.getDescriptor(EventBusSubscriber.class);
        for (var e : scan().entrySet()) {
            Map<String, Object> sub = e.getValue().get(desc);
            if (sub == null) continue;
            Object dists = sub.get("value");
            if (dists instanceof List<?> list && !list.contains("CLIENT")) continue;
            Class<?> cls = load(e.getKey());
            Method[] methods = cls.getDeclaredMethods();
            Arrays.sort(methods, Comparator.comparing(Method::getName));
            for (Method m : methods) {
                SubscribeEvent se = m.getAnnotation(SubscribeEvent.class);
                if (se == null || !Modifier.isStatic(m.getModifiers())) continue;
                if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                    throw new IllegalStateException("@SubscribeEvent method " + m + " must take one event");
                addListener(m, se, m.getParameterTypes()[0].asSubclass(Event.class));
            }
        }
    }

    private static <T extends Event> void addListener(Method m, SubscribeEvent se, Class<T> type) {
        MethodHandle handle;
        try {
            m.setAccessible(true);
            handle = MethodHandles.lookup().unreflect(m);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
        bus.addListener(se.priority(), se.receiveCanceled(), type, event -> {
            try {
                handle.invoke(event);
            } catch (RuntimeException | Error t) {
                throw t;
            } catch (Throwable t) {
                throw new IllegalStateException(t);
            }
        });
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name, false, StandInMixinService.loader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<URL> modsTomls() {
        try {
            return Collections.list(StandInMixinService.loader().getResources("META-INF/neoforge.mods.toml"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized Map<String, Map<String, Map<String, Object>>> scan() {
        if (scan != null) return scan;
        Map<String, Map<String, Map<String, Object>>> found = new TreeMap<>();
        for (URL url : modsTomls()) {
            try {
                String s = url.toString();
                if (s.startsWith("jar:")) {
                    URI jar = URI.create(s.substring(4, s.indexOf("!/")));
                    try (FileSystem fs = FileSystems.newFileSystem(Path.of(jar))) {
                        scanRoot(fs.getPath("/"), found);
                    }
                } else {
                    scanRoot(Path.of(url.toURI()).getParent().getParent(), found);
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot scan the classes beside " + url, e);
            }
        }
        return scan = found;
    }

    private static void scanRoot(Path root, Map<String, Map<String, Map<String, Object>>> out) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                try (InputStream in = Files.newInputStream(p)) {
                    Map<String, Map<String, Object>> annotations = new HashMap<>();
                    ClassReader reader = new ClassReader(in);
                    reader.accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                            Map<String, Object> values = new HashMap<>();
                            annotations.put(desc, values);
                            return new Values(values);
                        }
                    }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                    if (!annotations.isEmpty()) out.put(reader.getClassName().replace('/', '.'), annotations);
                }
            }
        }
    }

    /** Annotation attributes: plain values as they are, enums by constant name, arrays as lists. */
    private static final class Values extends AnnotationVisitor {
        private final Map<String, Object> values;
        Values(Map<String, Object> values) { super(Opcodes.ASM9); this.values = values; }
        @Override public void visit(String name, Object value) { values.put(name, value); }
        @Override public void visitEnum(String name, String desc, String value) { values.put(name, value); }
        @Override public AnnotationVisitor visitArray(String name) {
            List<Object> list = new ArrayList<>();
            values.put(name, list);
            return new AnnotationVisitor(Opcodes.ASM9) {
                @Override public void visit(String n, Object value) { list.add(value); }
                @Override public void visitEnum(String n, String desc, String value) { list.add(value); }
            };
        }
    }

    /** Boots and prints what the add-on registered. Exits 1 if Mixin reported errors. */
    public static void main(String[] args) {
        boot();
        System.out.println("Mods: " + LoadingModList.get().getMods().stream().map(ModInfo::getModId).toList());
        System.out.println("Mixin configs: " + mixinConfigs());
        for (String ns : addOnModIds()) {
            List<ResourceLocation> blocks = ids(BuiltInRegistries.BLOCK, ns);
            System.out.println("Blocks of " + ns + " (" + blocks.size() + "):");
            blocks.forEach(id -> System.out.println("  " + id));
            List<ResourceLocation> items = ids(BuiltInRegistries.ITEM, ns);
            System.out.println("Items of " + ns + " (" + items.size() + "):");
            items.forEach(id -> System.out.println("  " + id));
            List<ResourceLocation> types = ids(BuiltInRegistries.BLOCK_ENTITY_TYPE, ns);
            System.out.println("Block entity types of " + ns + " (" + types.size() + "):");
            for (ResourceLocation id : types) {
                BlockEntityType<?> type = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id);
                List<String> valid = type.getValidBlocks().stream().map(b -> String.valueOf(BuiltInRegistries.BLOCK.getKey(b))).sorted().toList();
                System.out.println("  " + id + " <- " + String.join(", ", valid));
            }
            List<ResourceLocation> tabs = ids(BuiltInRegistries.CREATIVE_MODE_TAB, ns);
            System.out.println("Creative tabs of " + ns + " (" + tabs.size() + "):");
            for (ResourceLocation id : tabs) {
                CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
                String contents;
                try {
                    tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
                    contents = tab.getDisplayItems().size() + " items";
                } catch (RuntimeException e) {
                    contents = "contents failed: " + e.getMessage();
                }
                System.out.println("  " + id + " \"" + tab.getDisplayName().getString() + "\", " + contents);
            }
        }
        List<Throwable> errors = mixinErrors();
        System.out.println("Mixin errors: " + errors.size() + ", warnings: " + mixinWarnings().size());
        errors.forEach(e -> System.out.println("  " + e));
        System.exit(errors.isEmpty() ? 0 : 1);
    }

    private static List<ResourceLocation> ids(Registry<?> registry, String namespace) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(namespace)).sorted().toList();
    }
}
