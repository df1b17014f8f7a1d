// Stand-in for Minecraft API: LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    default boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
}
