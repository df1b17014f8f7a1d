// Stand-in for Minecraft API: ResourceKey.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    private static final ResourceLocation ROOT = ResourceLocation.withDefaultNamespace("root");

    /**
     * Keys are not interned here, unlike the game's ResourceKey.
     */
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation id) {
        return new ResourceKey<>(registryKey.location, id);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation id) { return new ResourceKey<>(ROOT, id); }
}
