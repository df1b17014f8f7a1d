// Stand-in for FML API: the loader's start of the mods (construction, subscribers, registry and setup events).
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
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
import java.util.TreeMap;
import java.util.function.Function;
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
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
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
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.MixinEnvironment;

/** Boots the host once per JVM the way FML does on a client: run it with -javaagent:<stubs jar>. */
public final class StandInLoader {
    /**
     * Only these six registries get a RegisterEvent, in this order; NeoForge posts one for every
     * registry.
     */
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
        // Mods are built in a fixed order (Create, then Copycats when listed, then the add-on's
        // mods), not in FML's dependency order.
        construct("create", Create.class);
        if (LoadingModList.get().getModFileById("copycats") != null) construct("copycats", Copycats.class);
        for (String modId : addOnModIds()) if (!CONTAINERS.containsKey(modId)) construct(modId, modClass(modId));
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
        // All mods share this one bus; NeoForge gives each mod container its own.
        if (modBus == null) modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        return modBus;
    }

    public static synchronized Map<String, ModContainer> containers() { return Collections.unmodifiableMap(CONTAINERS); }

    /** Exceptions Mixin threw while transforming (the JVM itself drops them) and errors it logged. */
    public static List<Throwable> mixinErrors() { return List.copyOf(StandInAgent.ERRORS); }

    /** Mixin's warnings, e.g. a CAPTURE_FAILSOFT injector skipped because the locals did not match. */
    public static List<String> mixinWarnings() { return List.copyOf(StandInAgent.WARNINGS); }

    /** Target class name -> the mixins applied to it, named as in their config (classes loaded so far). */
    public static Map<String, List<String>> appliedMixins() { return Collections.unmodifiableMap(StandInMixinService.APPLIED); }

    public static List<String> mixinConfigs() { return List.copyOf(StandInAgent.CONFIGS); }

    /** Classes of the add-on carrying the annotation at class level, by name; unrelated classes are not loaded. */
    public static List<Class<?>> findAnnotated(Class<? extends Annotation> annotation) {
        String desc = Type.getDescriptor(annotation);
        List<Class<?>> found = new ArrayList<>();
        for (var e : scan().entrySet()) if (e.getValue().containsKey(desc)) found.add(load(e.getKey()));
        return found;
    }

    public static synchronized List<String> addOnModIds() {
        if (addOnModIds == null) addOnModIds = List.copyOf(StandInAgent.modsToml(StandInMixinService.loader(), "mods", "modId"));
        return addOnModIds;
    }

    // FML sets the active container while a mod's constructor runs.
    private static void construct(String modId, Class<?> modClass) {
        ModContainer container = new ModContainer(modId, modBus);
        CONTAINERS.put(modId, container);
        ModLoadingContext.get().setActiveContainer(container);
        try {
            // Only an (IEventBus, ModContainer) constructor is tried; FML also accepts these
            // parameters in other orders and a Dist parameter.
            var ctor = modClass.getDeclaredConstructor(IEventBus.class, ModContainer.class);
            ctor.setAccessible(true);
            ctor.newInstance(modBus, container);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("constructing mod " + modId + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot construct mod " + modId, e);
        } finally {
            ModLoadingContext.get().setActiveContainer(null);
        }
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
            // The modid attribute is not checked, unlike FML, which attaches a subscriber only for
            // its own mod; an annotation with no explicit value counts for both sides, since ASM
            // reports only the values written in the class.
            if (sub == null || sub.get("value") instanceof List<?> dists && !dists.contains("CLIENT")) continue;
            Method[] methods = load(e.getKey()).getDeclaredMethods();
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

    private static synchronized Map<String, Map<String, Map<String, Object>>> scan() {
        if (scan != null) return scan;
        Map<String, Map<String, Map<String, Object>>> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(StandInMixinService.loader().getResources("META-INF/neoforge.mods.toml"))) {
                String s = url.toString();
                if (s.startsWith("jar:")) {
                    try (var fs = FileSystems.newFileSystem(Path.of(URI.create(s.substring(4, s.indexOf("!/")))))) {
                        scanRoot(fs.getPath("/"), found);
                    }
                } else {
                    scanRoot(Path.of(url.toURI()).getParent().getParent(), found);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot scan the add-on's classes", e);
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

    // Exits 1 if Mixin reported errors.
    public static void main(String[] args) {
        boot();
        System.out.println("Mods: " + LoadingModList.get().getMods().stream().map(ModInfo::getModId).toList());
        System.out.println("Mixin configs: " + mixinConfigs());
        for (String ns : addOnModIds()) {
            print("Blocks", ns, BuiltInRegistries.BLOCK, id -> "");
            print("Items", ns, BuiltInRegistries.ITEM, id -> "");
            print("Block entity types", ns, BuiltInRegistries.BLOCK_ENTITY_TYPE, id -> " <- " + String.join(", ",
                    BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id).getValidBlocks().stream().map(b -> String.valueOf(BuiltInRegistries.BLOCK.getKey(b))).sorted().toList()));
            print("Creative tabs", ns, BuiltInRegistries.CREATIVE_MODE_TAB, id -> {
                CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
                String contents;
                try {
                    tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
                    contents = tab.getDisplayItems().size() + " items";
                } catch (RuntimeException e) {
                    contents = "contents failed: " + e.getMessage();
                }
                return " \"" + tab.getDisplayName().getString() + "\", " + contents;
            });
        }
        List<Throwable> errors = mixinErrors();
        System.out.println("Mixin errors: " + errors.size() + ", warnings: " + mixinWarnings().size());
        errors.forEach(e -> System.out.println("  " + e));
        System.exit(errors.isEmpty() ? 0 : 1);
    }

    private static void print(String what, String namespace, Registry<?> registry, Function<ResourceLocation, String> detail) {
        // Also the entries the mod made in another namespace, such as those on Create's registrate.
        List<ResourceLocation> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(namespace)
                || namespace.equals(DeferredHolder.OWNERS.get(ResourceKey.create(registry.key(), id)))).sorted().toList();
        System.out.println(what + " registered by " + namespace + " (" + ids.size() + "):");
        ids.forEach(id -> System.out.println("  " + id + detail.apply(id)));
    }
}
