// Stand-in for NeoForge API: ModelData (immutable property map handed to models).
package net.neoforged.neoforge.client.model.data;

import java.util.IdentityHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Builder.with stores any value, skipping the validity check NeoForge runs through the property's
 * predicate.
 */
public final class ModelData {
    public static final ModelData EMPTY = new ModelData(Map.of());

    private final Map<ModelProperty<?>, Object> properties;

    private ModelData(Map<ModelProperty<?>, Object> properties) { this.properties = properties; }
    public static Builder builder() { return new Builder(); }
    public boolean has(ModelProperty<?> property) { return properties.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(ModelProperty<T> property) { return (T) properties.get(property); }
    @Override public String toString() { return "ModelData" + properties.values(); }

    public static final class Builder {
        private final Map<ModelProperty<?>, Object> properties = new IdentityHashMap<>();

        public <T> Builder with(ModelProperty<T> property, T value) { properties.put(property, value); return this; }
        public ModelData build() { return new ModelData(new IdentityHashMap<>(properties)); }
    }
}
