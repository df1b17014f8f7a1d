// Stand-in for NeoForge API: ModConfigSpec.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;

import org.jetbrains.annotations.Nullable;

public class ModConfigSpec implements IConfigSpec {
    private final Map<String, ConfigValue<?>> values;

    private ModConfigSpec(Map<String, ConfigValue<?>> values) { this.values = Collections.unmodifiableMap(values); }
    public Map<String, ConfigValue<?>> getValues() { return values; }
    public @Nullable ConfigValue<?> get(String dottedPath) { return values.get(dottedPath); }
    public void resetToDefaults() { values.values().forEach(ConfigValue::reset); }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

        /**
         * Comment lines are dropped here; NeoForge attaches them to the next value or section that
         * is defined.
         */
        public Builder comment(String... lines) { return this; }
        public Builder push(String path) { currentPath.addAll(List.of(path.split("\\."))); return this; }
        public Builder pop() { currentPath.removeLast(); return this; }
        public BooleanValue define(String path, boolean defaultValue) { return add(path, new BooleanValue(defaultValue)); }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(path, new IntValue(defaultValue, min, max)); }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(path, new DoubleValue(defaultValue, min, max));
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }

        private <V extends ConfigValue<?>> V add(String path, V value) {
            List<String> full = new ArrayList<>(currentPath);
            full.add(path);
            values.put(String.join(".", full), value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final T defaultValue;
        private final Predicate<Object> validator;
        private @Nullable T value;

        ConfigValue(T defaultValue, Predicate<Object> validator) {
            this.defaultValue = defaultValue;
            this.validator = validator;
        }

        /**
         * This falls back to the default until set is called; NeoForge's value reads the loaded
         * config instead and throws if none is loaded yet.
         */
        @Override public T get() { return value != null ? value : defaultValue; }

        public void set(T v) {
            if (!validator.test(v)) throw new IllegalArgumentException("Invalid config value " + v);
            value = v;
        }

        public void reset() { value = null; }
        @Override public String toString() { return String.valueOf(get()); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) { super(defaultValue, v -> v instanceof Boolean); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue, int min, int max) { super(defaultValue, v -> v instanceof Integer i && i >= min && i <= max); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double defaultValue, double min, double max) { super(defaultValue, v -> v instanceof Double d && d >= min && d <= max); }

        public double getAsDouble() { return get(); }
    }
}
