// Stand-in for NeoForge API: ModConfigSpec.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;

import org.jetbrains.annotations.Nullable;

/** A config spec: values keyed by dotted path, each with a default, a comment and a current value. */
public class ModConfigSpec implements IConfigSpec {
    private final Map<String, ConfigValue<?>> values;

    private ModConfigSpec(Map<String, ConfigValue<?>> values) { this.values = Collections.unmodifiableMap(values); }

    /** Stand-in: every value by dotted path, in definition order. */
    public Map<String, ConfigValue<?>> getValues() { return values; }
    public @Nullable ConfigValue<?> get(String dottedPath) { return values.get(dottedPath); }
    public boolean isLoaded() { return true; }

    /** Stand-in: puts every value back to its default. */
    public void resetToDefaults() { values.values().forEach(ConfigValue::reset); }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private final Map<String, String> sectionComments = new LinkedHashMap<>();
        private List<String> pendingComment = new ArrayList<>();
        private @Nullable String pendingTranslation;
        private boolean pendingWorldRestart;

        public Builder comment(String... lines) { pendingComment.addAll(List.of(lines)); return this; }
        public Builder translation(String key) { pendingTranslation = key; return this; }
        public Builder worldRestart() { pendingWorldRestart = true; return this; }
        public Builder gameRestart() { pendingWorldRestart = true; return this; }

        public Builder push(String path) { return push(List.of(path.split("\\."))); }

        public Builder push(List<String> path) {
            currentPath.addAll(path);
            if (!pendingComment.isEmpty()) sectionComments.put(String.join(".", currentPath), String.join("\n", pendingComment));
            clearPending();
            return this;
        }

        public Builder pop() { return pop(1); }

        public Builder pop(int count) {
            if (count > currentPath.size()) throw new IllegalArgumentException("Attempted to pop " + count + " elements when only " + currentPath.size() + " exist");
            for (int i = 0; i < count; i++) currentPath.removeLast();
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(fullPath(path), defaultValue, v -> v != null && defaultValue.getClass().isInstance(v)));
        }

        public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
            return add(new ConfigValue<>(fullPath(path), defaultValue, validator));
        }

        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(fullPath(path), defaultValue)); }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(fullPath(path), defaultValue, min, max));
        }

        public LongValue defineInRange(String path, long defaultValue, long min, long max) {
            return add(new LongValue(fullPath(path), defaultValue, min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(fullPath(path), defaultValue, min, max));
        }

        public <E extends Enum<E>> EnumValue<E> defineEnum(String path, E defaultValue) { return add(new EnumValue<>(fullPath(path), defaultValue)); }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(fullPath(path), defaultValue,
                v -> v instanceof List<?> l && l.stream().allMatch(elementValidator)));
        }

        public ModConfigSpec build() {
            if (!currentPath.isEmpty()) throw new IllegalStateException("Unbalanced push/pop in config builder: " + currentPath);
            return new ModConfigSpec(new LinkedHashMap<>(values));
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(List.of(path.split("\\.")));
            return full;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            String key = String.join(".", value.getPath());
            if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate config value " + key);
            value.comment = String.join("\n", pendingComment);
            value.translation = pendingTranslation;
            value.worldRestart = pendingWorldRestart;
            values.put(key, value);
            clearPending();
            return value;
        }

        private void clearPending() {
            pendingComment = new ArrayList<>();
            pendingTranslation = null;
            pendingWorldRestart = false;
        }

        /** Stand-in: the comment given to a pushed section. */
        public @Nullable String getSectionComment(String dottedPath) { return sectionComments.get(dottedPath); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private @Nullable T value;
        String comment = "";
        @Nullable String translation;
        boolean worldRestart;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> validator) {
            this.path = List.copyOf(path);
            this.defaultValue = Objects.requireNonNull(defaultValue, "default value");
            this.validator = validator;
        }

        @Override public T get() { return value != null ? value : defaultValue; }
        public T getDefault() { return defaultValue; }
        public T getRaw() { return get(); }
        public List<String> getPath() { return path; }
        public String getComment() { return comment; }
        public @Nullable String getTranslation() { return translation; }
        public boolean needsWorldRestart() { return worldRestart; }

        /** Sets the current value; rejects values the spec does not allow. */
        public void set(T v) {
            if (!validator.test(v)) throw new IllegalArgumentException("Invalid value " + v + " for config " + String.join(".", path));
            value = v;
        }

        public void reset() { value = null; }
        public void save() {}
        public void clearCache() {}
        @Override public String toString() { return String.join(".", path) + "=" + get(); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) { super(path, defaultValue, v -> v instanceof Boolean); }

        public boolean getAsBoolean() { return get(); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min, max;

        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, checkRange(path, defaultValue, min, max), v -> v instanceof Integer i && i >= min && i <= max);
            this.min = min;
            this.max = max;
        }

        public int getAsInt() { return get(); }
        public int getMin() { return min; }
        public int getMax() { return max; }
    }

    public static class LongValue extends ConfigValue<Long> {
        private final long min, max;

        LongValue(List<String> path, long defaultValue, long min, long max) {
            super(path, checkRange(path, defaultValue, min, max), v -> v instanceof Long l && l >= min && l <= max);
            this.min = min;
            this.max = max;
        }

        public long getAsLong() { return get(); }
        public long getMin() { return min; }
        public long getMax() { return max; }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min, max;

        DoubleValue(List<String> path, double defaultValue, double min, double max) {
            super(path, checkRange(path, defaultValue, min, max), v -> v instanceof Double d && d >= min && d <= max);
            this.min = min;
            this.max = max;
        }

        public double getAsDouble() { return get(); }
        public double getMin() { return min; }
        public double getMax() { return max; }
    }

    public static class EnumValue<E extends Enum<E>> extends ConfigValue<E> {
        EnumValue(List<String> path, E defaultValue) { super(path, defaultValue, v -> defaultValue.getDeclaringClass().isInstance(v)); }
    }

    private static <N extends Comparable<N>> N checkRange(List<String> path, N value, N min, N max) {
        if (min.compareTo(max) > 0 || value.compareTo(min) < 0 || value.compareTo(max) > 0)
            throw new IllegalArgumentException("Default " + value + " of " + String.join(".", path) + " is outside [" + min + ", " + max + "]");
        return value;
    }
}
