// Stand-in for FML API: the Mixin service of the loading layer (class bytes from the class path, logs kept).
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;
import org.spongepowered.asm.mixin.MixinEnvironment.CompatibilityLevel;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

/** Selected with -Dmixin.service=net.neoforged.fml.loading.StandInMixinService (the agent sets it). */
public class StandInMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    private static IMixinTransformerFactory factory;
    private static IMixinTransformer transformer;
    private final IContainerHandle container = new ContainerHandleVirtual("stand-in");
    // Target class -> the mixins applied to it (named as in their config), for StandInLoader.appliedMixins().
    static final Map<String, List<String>> APPLIED = new ConcurrentHashMap<>();
    private static final IMixinAuditTrail AUDIT = new IMixinAuditTrail() {
        // mixinName reads "<config>:<mixin class> from mod <id>".
        @Override public void onApply(String className, String mixinName) {
            String mixin = mixinName.substring(mixinName.indexOf(':') + 1).split(" ")[0];
            APPLIED.computeIfAbsent(className.replace('/', '.'), k -> new CopyOnWriteArrayList<>()).add(mixin);
        }
        @Override public void onPostProcess(String className) {}
        @Override public void onGenerate(String className, String generatorName) {}
    };

    static ClassLoader loader() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl != null ? cl : ClassLoader.getSystemClassLoader();
    }

    /** The transformer, made once Mixin has offered its factory (during MixinBootstrap.init). */
    static synchronized IMixinTransformer transformer() {
        if (transformer == null) {
            if (factory == null) throw new IllegalStateException("Mixin offered no transformer factory");
            transformer = factory.createTransformer();
        }
        return transformer;
    }

    @Override public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory f) factory = f;
        super.offer(internal);
    }

    @Override public String getName() { return "StandIn/FML"; }
    @Override public boolean isValid() { return true; }
    @Override public CompatibilityLevel getMinCompatibilityLevel() { return CompatibilityLevel.JAVA_8; }
    @Override public CompatibilityLevel getMaxCompatibilityLevel() { return CompatibilityLevel.JAVA_21; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return AUDIT; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return container; }
    @Override public InputStream getResourceAsStream(String name) {
        // A class-path directory would come back as a listing (an empty refmap name asks for ""): files only.
        return name.isEmpty() || name.endsWith("/") ? null : loader().getResourceAsStream(name);
    }
    @Override protected ILogger createLogger(String name) { return new Logger(name); }

    // IClassProvider: everything lives on the one application class path.
    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, loader()); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader()); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader()); }

    // IClassBytecodeProvider: the untransformed bytes, read as a resource so no class gets loaded.
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
        return getClassNode(name, runTransformers, 0);
    }
    /**
     * runTransformers is ignored: the bytes are read as the class file holds them, with only
     * readerFlags applied.
     */
    @Override public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        String res = name.replace('.', '/') + ".class";
        try (InputStream in = loader().getResourceAsStream(res)) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in.readAllBytes()).accept(node, readerFlags);
            return node;
        }
    }

    /** Mixin's own logs: warnings and errors go to stderr, errors are also kept for StandInLoader.mixinErrors(). */
    static final class Logger extends LoggerAdapterAbstract {
        // -Dmixin.debug.verbose=true also shows Mixin's INFO and DEBUG lines.
        private static final Level SHOWN = Boolean.getBoolean("mixin.debug.verbose") ? Level.DEBUG : Level.WARN;
        Logger(String name) { super(name); }
        @Override public String getType() { return "StandIn"; }
        @Override public void catching(Level level, Throwable t) { log(level, "Catching " + t, t); }
        @Override public <T extends Throwable> T throwing(T t) { log(Level.WARN, "Throwing " + t, t); return t; }
        @Override public void log(Level level, String message, Object... params) {
            if (level.ordinal() > SHOWN.ordinal()) return;
            FormattedMessage m = new FormattedMessage(message, params);
            record(level, m.getMessage(), m.hasThrowable() ? m.getThrowable() : null);
        }
        @Override public void log(Level level, String message, Throwable t) {
            if (level.ordinal() > SHOWN.ordinal()) return;
            record(level, message, t);
        }
        private void record(Level level, String message, Throwable t) {
            System.err.println("[mixin/" + level + "] " + message);
            if (t != null) t.printStackTrace();
            if (level == Level.WARN) StandInAgent.WARNINGS.add(message);
            else if (level.ordinal() < Level.WARN.ordinal()) StandInAgent.ERRORS.add(t != null ? t : new IllegalStateException(message));
        }
    }

    /** Mixin's global properties (it finds this through META-INF/services). */
    public static final class Properties implements IGlobalPropertyService {
        private final Map<String, Object> values = new HashMap<>();
        record Key(String name) implements IPropertyKey {}
        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @SuppressWarnings("unchecked")
        @Override public synchronized <T> T getProperty(IPropertyKey key) { return (T) values.get(((Key) key).name()); }
        @Override public synchronized void setProperty(IPropertyKey key, Object value) { values.put(((Key) key).name(), value); }
        @SuppressWarnings("unchecked")
        @Override public synchronized <T> T getProperty(IPropertyKey key, T dflt) { return (T) values.getOrDefault(((Key) key).name(), dflt); }
        @Override public synchronized String getPropertyString(IPropertyKey key, String dflt) {
            Object v = values.get(((Key) key).name());
            return v != null ? v.toString() : dflt;
        }
    }
}
