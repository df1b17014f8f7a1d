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

public class PonderIndex {
    private static final List<PonderPlugin> PLUGINS = new ArrayList<>();
    private static final Map<ResourceLocation, List<PonderStoryBoardEntry>> SCENES = new LinkedHashMap<>();
    private static final Map<ResourceLocation, PonderTag> TAGS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, Set<ResourceLocation>> TAGGED = new LinkedHashMap<>();

    public static void addPlugin(PonderPlugin plugin) {
        PLUGINS.add(plugin);
    }

    // Every plugin's scenes first, then every plugin's tags.
    public static void reload() {
        SCENES.clear();
        TAGS.clear();
        TAGGED.clear();
        for (PonderPlugin plugin : PLUGINS)
            plugin.registerScenes(new SceneHelper<>(plugin.getModId(), Function.identity()));
        for (PonderPlugin plugin : PLUGINS)
            plugin.registerTags(new TagHelper<>(Function.identity()));
    }

    public static List<PonderStoryBoardEntry> getScenes(ResourceLocation component) {
        return List.copyOf(SCENES.getOrDefault(component, List.of()));
    }

    public static @Nullable PonderTag getTag(ResourceLocation id) {
        return TAGS.get(id);
    }

    public static Set<ResourceLocation> getTagComponents(ResourceLocation tag) {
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
            return new MultiSceneBuilder() {
                @Override
                public MultiSceneBuilder addStoryBoard(ResourceLocation schematicLocation, PonderStoryBoard storyBoard) {
                    for (T c : components)
                        SceneHelper.this.addStoryBoard(c, schematicLocation, storyBoard);
                    return this;
                }
            };
        }
    }

    private record TagHelper<T>(Function<T, ResourceLocation> keyGen) implements PonderTagRegistrationHelper<T> {
        @Override
        public <S> PonderTagRegistrationHelper<S> withKeyFunction(Function<S, T> keyFunction) {
            return new TagHelper<>(keyFunction.andThen(keyGen));
        }

        @Override
        public TagBuilder registerTag(ResourceLocation location) {
            return new TagBuilder(location, tag -> {
                TAGS.put(location, tag);
                TAGGED.put(location, new LinkedHashSet<>());
            });
        }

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
}
