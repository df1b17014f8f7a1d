// Stand-in for Minecraft API: BlockEntityRendererProvider.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
        public BlockRenderDispatcher getBlockRenderDispatcher() { return Minecraft.getInstance().getBlockRenderer(); }
    }
}
