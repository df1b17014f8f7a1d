// Stand-in for Minecraft API: BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class BlockEntity {
    protected final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    private BlockState blockState;
    protected @Nullable Level level;
    protected boolean remove;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos.immutable();
        this.blockState = state;
    }

    public BlockEntityType<?> getType() { return type; }
    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return blockState; }
    public void setBlockState(BlockState state) { this.blockState = state; }
    public @Nullable Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
    /**
     * Does nothing here; in the game it marks the chunk for saving and updates neighbouring
     * comparators.
     */
    public void setChanged() {}
    public boolean isRemoved() { return remove; }
    public void setRemoved() { remove = true; }

    protected void saveAdditional(CompoundTag tag) {}
    protected void loadAdditional(CompoundTag tag) {}

    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag);
        return tag;
    }

    public void loadWithComponents(CompoundTag tag) { loadAdditional(tag); }
}
