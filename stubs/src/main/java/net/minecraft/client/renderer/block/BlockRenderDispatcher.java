// Stand-in for Minecraft API: BlockRenderDispatcher (records block draws).
package net.minecraft.client.renderer.block;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RecordedDraw;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.jetbrains.annotations.Nullable;

public class BlockRenderDispatcher {
    private final List<RecordedDraw> draws = new ArrayList<>();

    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay,
                                  ModelData modelData, @Nullable RenderType renderType) {
        // Every state is recorded, air and invisible shapes included; Minecraft draws nothing for
        // a state whose render shape is INVISIBLE.
        draws.add(new RecordedDraw(RecordedDraw.Kind.BLOCK, state, renderType, poseStack.last().pose(), 0, 0, light, overlay));
    }

    public List<RecordedDraw> getDraws() { return draws; }
}
