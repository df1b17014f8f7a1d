// Stand-in for FML API: the loading layer's Mixin start, run as a Java agent (-javaagent:<stubs jar>).
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class StandInAgent {
    static final List<Throwable> ERRORS = Collections.synchronizedList(new ArrayList<>());
    static final List<String> WARNINGS = Collections.synchronizedList(new ArrayList<>());
    static final List<String> CONFIGS = new ArrayList<>();
    private static volatile boolean started;
    // Classes Mixin never targets here: the JDK, the real libraries, and this loader itself.
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/", "org/slf4j/", "org/joml/", "org/jetbrains/", "org/intellij/", "org/junit/",
            "org/opentest4j/", "org/apiguardian/", "org/apache/", "com/google/", "net/jodah/", "net/neoforged/bus/",
            "net/neoforged/fml/loading/"};

    private StandInAgent() {}

    public static void premain(String args, Instrumentation inst) {
        if (System.getProperty("mixin.service") == null) System.setProperty("mixin.service", StandInMixinService.class.getName());
        // An injector that finds no target fails loudly instead of doing nothing (a stand-in target went wrong).
        if (System.getProperty("mixin.debug.countInjections") == null) System.setProperty("mixin.debug.countInjections", "true");
        // The event bus logs through Log4j's API only: use its simple logger instead of a warning about log4j-core.
        if (System.getProperty("log4j2.loggerContextFactory") == null)
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        MixinBootstrap.init();
        // This Mixin build caps configs at JAVA_13 unless the launcher raises the cap, as launchers do.
        MixinEnvironment.CompatibilityLevel.MAX_SUPPORTED = MixinEnvironment.CompatibilityLevel.JAVA_21;
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String config : mixinConfigs()) {
            CONFIGS.add(config);
            Mixins.addConfiguration(config);
        }
        gotoPhase(MixinEnvironment.Phase.INIT);
        gotoPhase(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = StandInMixinService.transformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
                if (loader == null || name == null || redefined != null || skipped(name)) return null;
                try {
                    byte[] out = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    // The JVM drops a transformer's exception and loads the class as it was: keep and show it.
                    ERRORS.add(t);
                    System.err.println("[mixin] transforming " + name + " failed:");
                    t.printStackTrace();
                    return null;
                }
            }
        });
        started = true;
    }

    public static boolean started() { return started; }

    static boolean skipped(String name) {
        for (String prefix : SKIPPED) if (name.startsWith(prefix)) return true;
        return false;
    }

    static List<String> mixinConfigs() { return modsToml(ClassLoader.getSystemClassLoader(), "mixins", "config"); }

    /** Every key = "..." under [[table]] in the META-INF/neoforge.mods.toml files the loader sees. */
    static List<String> modsToml(ClassLoader loader, String table, String key) {
        Pattern pattern = Pattern.compile("^\\s*" + key + "\\s*=\\s*\"([^\"]+)\"");
        List<String> values = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
                try (InputStream in = url.openStream()) {
                    boolean inTable = false;
                    for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                        String t = line.strip();
                        if (t.startsWith("[")) inTable = t.equals("[[" + table + "]]");
                        Matcher m = pattern.matcher(t);
                        if (inTable && m.find()) values.add(m.group(1));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read neoforge.mods.toml", e);
        }
        return values;
    }

    // Mixin keeps phase changes package-private: the launcher normally drives them.
    private static void gotoPhase(MixinEnvironment.Phase phase) {
        try {
            Method m = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            m.setAccessible(true);
            m.invoke(null, phase);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot move Mixin to phase " + phase, e);
        }
    }
}
