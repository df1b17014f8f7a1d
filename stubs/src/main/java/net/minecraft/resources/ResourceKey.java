// Stand-in for Minecraft API: ResourceKey.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
    private static final ResourceLocation ROOT = ResourceLocation.withDefaultNamespace("root");
    // Interned so that the same registry + id always gives the same instance.
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();

    private final ResourceLocation registry;
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation id) {
        return intern(registryKey.location, id);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation id) { return intern(ROOT, id); }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> intern(ResourceLocation registry, ResourceLocation id) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(registry + " / " + id, k -> new ResourceKey<>(registry, id));
    }

    public ResourceLocation location() { return location; }
    public ResourceLocation registry() { return registry; }
    public boolean isFor(ResourceKey<? extends Registry<?>> registryKey) { return registry.equals(registryKey.location()); }

    @Override public boolean equals(Object o) {
        return this == o || (o instanceof ResourceKey<?> k && registry.equals(k.registry) && location.equals(k.location));
    }
    @Override public int hashCode() { return 31 * registry.hashCode() + location.hashCode(); }
    @Override public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
