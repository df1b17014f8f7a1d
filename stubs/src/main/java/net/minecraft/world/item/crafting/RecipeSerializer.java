// Stand-in for Minecraft API: RecipeSerializer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface RecipeSerializer<T extends Recipe<?>> {
    T fromJson(ResourceLocation id, JsonObject json);

    static <R extends Recipe<?>> RecipeSerializer<R> register(ResourceLocation type, RecipeSerializer<R> serializer) {
        return BuiltInRegistries.RECIPE_SERIALIZER.register(type, serializer);
    }

    static @Nullable RecipeSerializer<?> byId(ResourceLocation type) { return BuiltInRegistries.RECIPE_SERIALIZER.getValueOrNull(type); }
}
