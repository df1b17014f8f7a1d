// Stand-in for Minecraft API: RecipeManager (loads data/<ns>/recipe/**.json from the class path).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecipeManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(RecipeManager.class);
    private static final Pattern RECIPE_PATH = Pattern.compile("data/([a-z0-9_.-]+)/recipe/([a-z0-9_./-]+)\\.json");
    private static final RecipeManager INSTANCE = new RecipeManager();

    // Sorted by id, so which recipe is tried first does not depend on the classpath order.
    private final Map<ResourceLocation, RecipeHolder<?>> recipes = new TreeMap<>();
    private final List<String> errors = new ArrayList<>();

    /**
     * One shared instance here, whereas the game reaches its recipe manager through the server or
     * level.
     */
    public static RecipeManager get() {
        return INSTANCE;
    }

    // Recipes of unknown types are skipped; broken ones are logged, kept in getErrors() and skipped.
    public synchronized void reload() {
        recipes.clear();
        errors.clear();
        for (String path : Language.findResources("data", RECIPE_PATH)) {
            Matcher m = RECIPE_PATH.matcher(path);
            m.matches();
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(m.group(1), m.group(2));
            try {
                JsonObject json = Language.readJson(path);
                RecipeSerializer<?> serializer = RecipeSerializer.byId(ResourceLocation.parse(json.get("type").getAsString()));
                if (serializer != null)
                    recipes.put(id, new RecipeHolder<>(id, serializer.fromJson(id, json)));
            } catch (RuntimeException e) {
                errors.add(id + ": " + e.getMessage());
                LOGGER.warn("Skipping recipe {}: {}", id, e.getMessage());
            }
        }
    }

    public synchronized List<RecipeHolder<?>> getRecipes() {
        return List.copyOf(recipes.values());
    }

    @SuppressWarnings("unchecked")
    public synchronized <R> List<R> getAllRecipesFor(RecipeType<?> type) {
        List<R> out = new ArrayList<>();
        for (RecipeHolder<?> holder : recipes.values())
            if (holder.value().getType() == type)
                out.add((R) holder.value());
        return out;
    }

    public synchronized List<String> getErrors() {
        return List.copyOf(errors);
    }
}
