// Stand-in for Flywheel API: PartialModel (a standalone model looked up in the ModelManager).
package dev.engine_room.flywheel.lib.model.baked;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;

public final class PartialModel {
    private static final Map<ResourceLocation, PartialModel> ALL = new ConcurrentHashMap<>();

    private final ResourceLocation modelLocation;

    private PartialModel(ResourceLocation modelLocation) { this.modelLocation = modelLocation; }
    public static PartialModel of(ResourceLocation modelLocation) { return ALL.computeIfAbsent(modelLocation, PartialModel::new); }
    public ResourceLocation modelLocation() { return modelLocation; }
    /**
     * Flywheel stores the model once it is baked; this stub asks the ModelManager on every call.
     */
    public BakedModel get() { return Minecraft.getInstance().getModelManager().getModel(ModelResourceLocation.standalone(modelLocation)); }
    @Override public String toString() { return "PartialModel[" + modelLocation + "]"; }
}
