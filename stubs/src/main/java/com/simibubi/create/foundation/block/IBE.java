// Stand-in for Create API: IBE (a block that owns one block entity type).
package com.simibubi.create.foundation.block;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps EntityBlock's null getTicker, so these block entities never tick here; Create's IBE
 * supplies a ticker for smart block entities.
 */
public interface IBE<T extends BlockEntity> extends EntityBlock {
    Class<T> getBlockEntityClass();

    BlockEntityType<? extends T> getBlockEntityType();

    @Override
    default @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return getBlockEntityType().create(pos, state);
    }

    default @Nullable T getBlockEntity(BlockGetter level, BlockPos pos) {
        BlockEntity be = level.getBlockEntity(pos);
        Class<T> type = getBlockEntityClass();
        return type.isInstance(be) ? type.cast(be) : null;
    }

    default void withBlockEntityDo(BlockGetter level, BlockPos pos, Consumer<T> action) {
        T be = getBlockEntity(level, pos);
        if (be != null)
            action.accept(be);
    }
}
