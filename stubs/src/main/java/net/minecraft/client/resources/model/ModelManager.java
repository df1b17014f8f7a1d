// Stand-in for Minecraft API: ModelManager (bakes deterministic cube models on demand; no model jsons).
package net.minecraft.client.resources.model;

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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class ModelManager {
    // Stands in for the one model json whose faces use two textures: Create's belt (belt on top/bottom, brass
    // belt casing on the sides). Every other model uses one texture named after its model path.
    private static final Map<ResourceLocation, Function<Direction, ResourceLocation>> FACE_TEXTURES = Map.of(
            ResourceLocation.fromNamespaceAndPath("create", "block/belt"),
            d -> ResourceLocation.fromNamespaceAndPath("create", d.getAxis().isVertical() ? "block/belt/belt" : "block/belt/brass_belt_casing"));

    private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();
    private final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();
    private final Map<BlockState, BakedModel> blockModels = new HashMap<>();
    private final Set<ModelResourceLocation> additionalModels = new LinkedHashSet<>();

    public synchronized TextureAtlas getAtlas(ResourceLocation location) { return atlases.computeIfAbsent(location, TextureAtlas::new); }

    /**
     * Any location, known or not, bakes and caches a cube textured from its path, so nothing here
     * ever resolves to Minecraft's missing model as an unloaded location would there.
     */
    public synchronized BakedModel getModel(ModelResourceLocation location) {
        BakedModel model = models.get(location);
        if (model == null) {
            ResourceLocation path = switch (location.variant()) {
                case ModelResourceLocation.STANDALONE_VARIANT -> location.id();
                case ModelResourceLocation.INVENTORY_VARIANT -> location.id().withPrefix("item/");
                default -> location.id().withPrefix("block/");
            };
            Function<Direction, ResourceLocation> textures = FACE_TEXTURES.getOrDefault(path, d -> path);
            TextureAtlas atlas = getAtlas(TextureAtlas.LOCATION_BLOCKS);
            model = SimpleBakedModel.cube(d -> atlas.getSprite(textures.apply(d)));
            models.put(location, model);
        }
        return model;
    }

    /** A block state's model, with Create's registered model swapper (CreateRegistrate.blockModel) applied. */
    public synchronized BakedModel getBlockModel(BlockState state) {
        // Block-state models are looked up on ModelManager here and cached per state with Create's
        // swap applied; Minecraft serves them from BlockModelShaper through getBlockModelShaper().
        BakedModel model = blockModels.get(state);
        if (model == null) {
            Map<String, String> values = new TreeMap<>();
            state.getValues().forEach((p, v) -> values.put(p.getName(), valueName(p, v)));
            StringBuilder variant = new StringBuilder();
            values.forEach((k, v) -> variant.append(variant.isEmpty() ? "" : ",").append(k).append('=').append(v));
            model = getModel(new ModelResourceLocation(BuiltInRegistries.BLOCK.getKey(state.getBlock()), variant.toString()));
            NonNullFunction<BakedModel, ? extends BakedModel> swap = CreateRegistrate.getBlockModelSwap(state.getBlock());
            if (swap != null) model = swap.apply(model);
            blockModels.put(state, model);
        }
        return model;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) { return property.getName((T) value); }
    /**
     * Minecraft's ModelManager has no such registration method; NeoForge collects extra models
     * through its ModelEvent.RegisterAdditional event instead.
     */
    public synchronized void registerAdditional(ModelResourceLocation location) { additionalModels.add(location); }
    public synchronized Set<ModelResourceLocation> getAdditionalModels() { return new LinkedHashSet<>(additionalModels); }
}
