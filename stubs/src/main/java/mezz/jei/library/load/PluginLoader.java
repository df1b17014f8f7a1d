// Stand-in for JEI runtime: PluginLoader (instantiates the plugins and runs their registration phases).
package mezz.jei.library.load;

import com.simibubi.create.compat.jei.CreateJEI;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class PluginLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger("JEI");
    private static PluginLoader current;

    private final List<IModPlugin> plugins = new ArrayList<>();
    private final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    // Catalysts attach to a category by its recipe type uid.
    private final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();
    private final List<Throwable> errors = new ArrayList<>();

    // Create's plugin comes first, then the given plugin classes in order. A failing plugin is
    // logged and kept in getErrors(), and the others still load, as JEI does.
    public static PluginLoader load(List<Class<?>> pluginClasses) {
        PluginLoader loader = new PluginLoader();
        // Plugins come from CreateJEI and the given classes in this stub, while JEI finds mod
        // plugins by their @JeiPlugin annotation.
        Set<Class<?>> classes = new LinkedHashSet<>(List.of(CreateJEI.class));
        classes.addAll(pluginClasses);
        for (Class<?> c : classes) {
            try {
                loader.plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | RuntimeException e) {
                loader.fail("Failed to create plugin " + c.getName(), e);
            }
        }
        // Only these two registration phases run in this stub; JEI also runs its other phases,
        // such as registerRecipes, and later calls onRuntimeAvailable.
        loader.runPhase("registerCategories", p -> p.registerCategories(loader::addCategories));
        loader.runPhase("registerRecipeCatalysts", p -> p.registerRecipeCatalysts(loader::addCatalyst));
        current = loader;
        return loader;
    }

    public static @Nullable PluginLoader get() {
        return current;
    }

    private void runPhase(String phase, Consumer<IModPlugin> call) {
        for (IModPlugin plugin : plugins) {
            try {
                call.accept(plugin);
            } catch (RuntimeException | LinkageError e) {
                fail("Caught an error from mod plugin " + plugin.getClass().getName() + " in " + phase, e);
            }
        }
    }

    private void addCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories)
            categories.put(category.getRecipeType().getUid(), category);
    }

    private void addCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) {
            if (!categories.containsKey(type.getUid()))
                fail("No recipe category registered for catalyst recipe type " + type.getUid(), new IllegalStateException(type.toString()));
            else
                catalysts.computeIfAbsent(type.getUid(), k -> new ArrayList<>()).add(ingredient.copy());
        }
    }

    private void fail(String message, Throwable e) {
        LOGGER.error(message, e);
        errors.add(e);
    }

    public List<IModPlugin> getPlugins() {
        return List.copyOf(plugins);
    }

    public @Nullable IRecipeCategory<?> getRecipeCategory(ResourceLocation uid) {
        return categories.get(uid);
    }

    public List<ItemStack> getCatalysts(ResourceLocation recipeTypeUid) {
        return List.copyOf(catalysts.getOrDefault(recipeTypeUid, List.of()));
    }

    public List<Throwable> getErrors() {
        return List.copyOf(errors);
    }
}
