// Stand-in for Minecraft API: ModelManager (bakes deterministic cube models on demand; no model jsons).
package net.minecraft.client.resources.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class ModelManager {
    /**
     * Stand-in for the few model jsons whose faces use more than one texture: Create's belt
     * carries its belt surface on top/bottom and its casing (on Create's brass belt casing
     * texture) on the sides. Every other model uses one texture named after its model path.
     */
    private static final Map<ResourceLocation, Function<Direction, ResourceLocation>> FACE_TEXTURES = Map.of(
            ResourceLocation.fromNamespaceAndPath("create", "block/belt"),
            d -> ResourceLocation.fromNamespaceAndPath("create", d.getAxis().isVertical() ? "block/belt/belt" : "block/belt/brass_belt_casing"));

    private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();
    private final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();
    private final Map<BlockState, BakedModel> blockModels = new HashMap<>();
    private final Set<ModelResourceLocation> additionalModels = Collections.synchronizedSet(new LinkedHashSet<>());

    public synchronized TextureAtlas getAtlas(ResourceLocation location) {
        return atlases.computeIfAbsent(location, TextureAtlas::new);
    }

    /** The baked model at a location (baked on first ask, then the same instance). */
    public BakedModel getModel(ModelResourceLocation location) {
        synchronized (this) {
            BakedModel model = models.get(location);
            if (model != null) return model;
        }
        BakedModel baked = bake(modelPath(location));
        synchronized (this) {
            return models.computeIfAbsent(location, l -> baked);
        }
    }

    /** A block state's model, with Create's registered model swapper (CreateRegistrate.blockModel) applied. */
    public BakedModel getBlockModel(BlockState state) {
        synchronized (this) {
            BakedModel model = blockModels.get(state);
            if (model != null) return model;
        }
        BakedModel model = getModel(stateToModelLocation(state));
        NonNullFunction<BakedModel, ? extends BakedModel> swap = CreateRegistrate.getBlockModelSwap(state.getBlock());
        if (swap != null) model = swap.apply(model);
        synchronized (this) {
            BakedModel result = model;
            return blockModels.computeIfAbsent(state, s -> result);
        }
    }

    public static ModelResourceLocation stateToModelLocation(BlockState state) {
        Map<String, String> values = new TreeMap<>();
        state.getValues().forEach((p, v) -> values.put(p.getName(), valueName(p, v)));
        StringBuilder variant = new StringBuilder();
        values.forEach((k, v) -> variant.append(variant.isEmpty() ? "" : ",").append(k).append('=').append(v));
        Block block = state.getBlock();
        return new ModelResourceLocation(BuiltInRegistries.BLOCK.getKey(block), variant.toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) {
        return property.getName((T) value);
    }

    /** Model path behind a location: standalone ids as they are, items under item/, block states under block/. */
    public static ResourceLocation modelPath(ModelResourceLocation location) {
        return switch (location.variant()) {
            case ModelResourceLocation.STANDALONE_VARIANT -> location.id();
            case ModelResourceLocation.INVENTORY_VARIANT -> location.id().withPrefix("item/");
            default -> location.id().withPrefix("block/");
        };
    }

    private BakedModel bake(ResourceLocation path) {
        Function<Direction, ResourceLocation> textures = FACE_TEXTURES.getOrDefault(path, d -> path);
        TextureAtlas atlas = getAtlas(TextureAtlas.LOCATION_BLOCKS);
        return SimpleBakedModel.cube(d -> atlas.getSprite(textures.apply(d)));
    }

    /** Records a model registered through ModelEvent.RegisterAdditional. */
    public void registerAdditional(ModelResourceLocation location) {
        additionalModels.add(location);
    }

    public Set<ModelResourceLocation> getAdditionalModels() {
        synchronized (additionalModels) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(additionalModels));
        }
    }
}
