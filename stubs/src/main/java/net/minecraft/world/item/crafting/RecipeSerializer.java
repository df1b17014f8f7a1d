// Stand-in for Minecraft API: RecipeSerializer.
package net.minecraft.world.item.crafting;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

/** Builds a recipe from its parsed JSON object; serializers are registered in BuiltInRegistries.RECIPE_SERIALIZER by type id. */
@FunctionalInterface
public interface RecipeSerializer<T extends Recipe<?>> {
    T fromJson(ResourceLocation id, Map<String, Object> json);

    /** Registers a serializer for a recipe "type" id and returns it. */
    static <R extends Recipe<?>> RecipeSerializer<R> register(ResourceLocation type, RecipeSerializer<R> serializer) {
        return BuiltInRegistries.RECIPE_SERIALIZER.register(type, serializer);
    }

    /** The serializer registered for a recipe "type" id, or null if none is. */
    static @Nullable RecipeSerializer<?> byId(ResourceLocation type) { return BuiltInRegistries.RECIPE_SERIALIZER.getValueOrNull(type); }
}
