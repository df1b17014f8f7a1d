// Stand-in for JEI runtime: PluginLoader (instantiates the plugins and runs their registration phases).
package mezz.jei.library.load;

import com.simibubi.create.compat.jei.CreateJEI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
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

    private PluginLoader() {}

    // Create's plugin comes first, then the given plugin classes in order. A failing plugin is
    // logged and kept in getErrors(), and the others still load, as JEI does.
    public static synchronized PluginLoader load(List<Class<?>> pluginClasses) {
        PluginLoader loader = new PluginLoader();
        List<Class<?>> classes = new ArrayList<>();
        classes.add(CreateJEI.class);
        pluginClasses.stream().filter(c -> c != CreateJEI.class).forEach(classes::add);
        for (Class<?> c : classes) {
            try {
                Object plugin = c.getDeclaredConstructor().newInstance();
                if (!(plugin instanceof IModPlugin modPlugin))
                    throw new IllegalArgumentException(c.getName() + " is not an IModPlugin");
                loader.plugins.add(modPlugin);
            } catch (ReflectiveOperationException | RuntimeException e) {
                loader.fail("Failed to create plugin " + c.getName(), e);
            }
        }
        IRecipeCategoryRegistration categoryRegistration = loader::addCategories;
        loader.runPhase("registerCategories", p -> p.registerCategories(categoryRegistration));
        IRecipeCatalystRegistration catalystRegistration = loader::addCatalyst;
        loader.runPhase("registerRecipeCatalysts", p -> p.registerRecipeCatalysts(catalystRegistration));
        current = loader;
        return loader;
    }

    // The last loaded runtime, or null before JEI loaded.
    public static synchronized @Nullable PluginLoader get() {
        return current;
    }

    private void runPhase(String phase, java.util.function.Consumer<IModPlugin> call) {
        for (IModPlugin plugin : plugins) {
            try {
                call.accept(plugin);
            } catch (RuntimeException | LinkageError e) {
                fail("Caught an error from mod plugin " + plugin.getClass().getName() + " in " + phase, e);
            }
        }
    }

    private void addCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            ResourceLocation uid = category.getRecipeType().getUid();
            if (categories.containsKey(uid))
                throw new IllegalArgumentException("A recipe category with this uid has already been registered: " + uid);
            categories.put(uid, category);
        }
    }

    private void addCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        if (ingredient == null || ingredient.isEmpty())
            throw new IllegalArgumentException("Recipe catalyst must not be empty");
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
        return Collections.unmodifiableList(plugins);
    }

    public List<IRecipeCategory<?>> getRecipeCategories() {
        return List.copyOf(categories.values());
    }

    public @Nullable IRecipeCategory<?> getRecipeCategory(ResourceLocation uid) {
        return categories.get(uid);
    }

    // Catalysts of a recipe type's category, in registration order.
    public List<ItemStack> getCatalysts(RecipeType<?> recipeType) {
        return getCatalysts(recipeType.getUid());
    }

    public List<ItemStack> getCatalysts(ResourceLocation recipeTypeUid) {
        return Collections.unmodifiableList(catalysts.getOrDefault(recipeTypeUid, List.of()));
    }

    public List<Throwable> getErrors() {
        return Collections.unmodifiableList(errors);
    }
}
