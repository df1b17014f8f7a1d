// Stand-in for Minecraft API: the item and ingredient forms recipe JSON uses (parsed with gson).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class RecipeJson {
    private RecipeJson() {
    }

    // Unknown ids fail, as a recipe naming a missing item does not load.
    public static Item item(String id) {
        ResourceLocation rl = ResourceLocation.parse(id);
        if (!BuiltInRegistries.ITEM.containsKey(rl))
            throw new IllegalArgumentException("Unknown item '" + id + "'");
        return BuiltInRegistries.ITEM.get(rl);
    }

    // {"item": id}, or an array of those (any of them matches). Tags are not modelled.
    public static Ingredient ingredient(JsonElement json) {
        if (json.isJsonArray()) {
            List<ItemStack> stacks = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray())
                stacks.addAll(List.of(ingredient(e).getItems()));
            return Ingredient.of(stacks.toArray(ItemStack[]::new));
        }
        JsonObject obj = json.getAsJsonObject();
        if (obj.has("tag"))
            throw new IllegalArgumentException("Tag ingredients are not supported: " + obj.get("tag"));
        return Ingredient.of(new ItemStack(item(obj.get("item").getAsString())));
    }

    public static ItemStack stack(JsonObject json) {
        String id = json.get(json.has("id") ? "id" : "item").getAsString();
        return new ItemStack(item(id), json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
