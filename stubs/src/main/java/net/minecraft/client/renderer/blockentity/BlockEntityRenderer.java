// Stand-in for Minecraft API: BlockEntityRenderer (the stand-in runs no block entity renderers; the type is only named).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {}
