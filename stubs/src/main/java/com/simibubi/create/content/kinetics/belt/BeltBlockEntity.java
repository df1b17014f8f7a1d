// Stand-in for Create API: BeltBlockEntity.
package com.simibubi.create.content.kinetics.belt;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class BeltBlockEntity extends KineticBlockEntity {
    public enum CasingType {
        NONE, ANDESITE, BRASS
    }

    public CasingType casing = CasingType.NONE;

    public BeltBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    // Keeps the block's CASING flag in step.
    public void setCasingType(CasingType type) {
        if (casing == type)
            return;
        casing = type;
        boolean encased = type != CasingType.NONE;
        BlockState state = getBlockState();
        // Create's also shows casing particles and syncs clients; this stub doesn't.
        if (level != null && state.hasProperty(BeltBlock.CASING) && state.getValue(BeltBlock.CASING) != encased)
            level.setBlock(worldPosition, state.setValue(BeltBlock.CASING, encased), Block.UPDATE_ALL);
        setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag) {
        super.saveAdditional(tag);
        tag.putString("Casing", casing.name());
    }

    @Override
    protected void loadAdditional(CompoundTag tag) {
        super.loadAdditional(tag);
        if (tag.contains("Casing"))
            casing = CasingType.valueOf(tag.getString("Casing"));
    }
}
