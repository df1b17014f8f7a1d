// Stand-in for Ponder API: PonderIndex (plugins, and the scenes and tags they register).
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

import net.createmod.ponder.api.registration.MultiSceneBuilder;
import net.createmod.ponder.api.registration.MultiTagBuilder;
import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.createmod.ponder.api.registration.TagBuilder;
import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class PonderIndex {
    private static final List<PonderPlugin> PLUGINS = new ArrayList<>();
    private static final Map<ResourceLocation, List<PonderStoryBoardEntry>> SCENES = new LinkedHashMap<>();
    private static final Map<ResourceLocation, PonderTag> TAGS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, Set<ResourceLocation>> TAGGED = new LinkedHashMap<>();

    public static synchronized void addPlugin(PonderPlugin plugin) {
        PLUGINS.add(plugin);
    }

    // Rebuilds the index: every plugin's scenes first, then every plugin's tags.
    public static synchronized void reload() {
        SCENES.clear();
        TAGS.clear();
        TAGGED.clear();
        for (PonderPlugin plugin : PLUGINS)
            plugin.registerScenes(new SceneHelper<>(plugin.getModId(), Function.identity()));
        for (PonderPlugin plugin : PLUGINS)
            plugin.registerTags(new TagHelper<>(plugin.getModId(), Function.identity()));
    }

    public static synchronized List<PonderPlugin> getPlugins() {
        return List.copyOf(PLUGINS);
    }

    // The storyboards of a component, in registration order (empty if none).
    public static synchronized List<PonderStoryBoardEntry> getScenes(ResourceLocation component) {
        return List.copyOf(SCENES.getOrDefault(component, List.of()));
    }

    public static synchronized Map<ResourceLocation, List<PonderStoryBoardEntry>> getAllScenes() {
        return Collections.unmodifiableMap(SCENES);
    }

    public static synchronized @Nullable PonderTag getTag(ResourceLocation id) {
        return TAGS.get(id);
    }

    public static synchronized List<PonderTag> getTags() {
        return List.copyOf(TAGS.values());
    }

    // Components added to a tag, in the order they were added.
    public static synchronized Set<ResourceLocation> getTagComponents(ResourceLocation tag) {
        return Collections.unmodifiableSet(TAGGED.getOrDefault(tag, Set.of()));
    }

    private record SceneHelper<T>(String namespace, Function<T, ResourceLocation> keyGen)
            implements PonderSceneRegistrationHelper<T> {
        @Override
        public <S> PonderSceneRegistrationHelper<S> withKeyFunction(Function<S, T> keyFunction) {
            return new SceneHelper<>(namespace, keyFunction.andThen(keyGen));
        }

        @Override
        public void addStoryBoard(T component, ResourceLocation schematicLocation, PonderStoryBoard storyBoard) {
            ResourceLocation id = keyGen.apply(component);
            SCENES.computeIfAbsent(id, k -> new ArrayList<>())
                    .add(new PonderStoryBoardEntry(storyBoard, namespace, schematicLocation, id));
        }

        @SafeVarargs
        @Override
        public final MultiSceneBuilder forComponents(T... components) {
            return forComponents(List.of(components));
        }

        @Override
        public MultiSceneBuilder forComponents(Iterable<? extends T> components) {
            List<T> list = new ArrayList<>();
            components.forEach(list::add);
            return new MultiSceneBuilder() {
                @Override
                public MultiSceneBuilder addStoryBoard(ResourceLocation schematicLocation, PonderStoryBoard storyBoard) {
                    list.forEach(c -> SceneHelper.this.addStoryBoard(c, schematicLocation, storyBoard));
                    return this;
                }
            };
        }
    }

    private record TagHelper<T>(String namespace, Function<T, ResourceLocation> keyGen)
            implements PonderTagRegistrationHelper<T> {
        @Override
        public <S> PonderTagRegistrationHelper<S> withKeyFunction(Function<S, T> keyFunction) {
            return new TagHelper<>(namespace, keyFunction.andThen(keyGen));
        }

        @Override
        public TagBuilder registerTag(ResourceLocation location) {
            return new Builder(location);
        }

        // Components may only join a tag that is already registered.
        @Override
        public MultiTagBuilder.Tag<T> addToTag(ResourceLocation tag) {
            return new MultiTagBuilder.Tag<>() {
                @Override
                public MultiTagBuilder.Tag<T> add(T component) {
                    if (!TAGS.containsKey(tag))
                        throw new IllegalArgumentException("Ponder tag " + tag + " is not registered");
                    TAGGED.get(tag).add(keyGen.apply(component));
                    return this;
                }
            };
        }
    }

    private static class Builder implements TagBuilder {
        private final ResourceLocation id;
        private ItemStack icon = ItemStack.EMPTY;
        private ItemStack mainItem = ItemStack.EMPTY;
        private String title = "";
        private String description = "";
        private boolean inIndex;

        Builder(ResourceLocation id) {
            this.id = id;
        }

        @Override
        public TagBuilder title(String title) {
            this.title = title;
            return this;
        }

        @Override
        public TagBuilder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        public TagBuilder addToIndex() {
            inIndex = true;
            return this;
        }

        @Override
        public TagBuilder item(ItemLike item, boolean useAsIcon, boolean useAsMainItem) {
            if (useAsIcon)
                icon = new ItemStack(item);
            if (useAsMainItem)
                mainItem = new ItemStack(item);
            return this;
        }

        @Override
        public void register() {
            if (TAGS.containsKey(id))
                throw new IllegalStateException("Ponder tag " + id + " is already registered");
            TAGS.put(id, new PonderTag(id, icon, mainItem, title, description, inIndex));
            TAGGED.put(id, new LinkedHashSet<>());
        }
    }
}
