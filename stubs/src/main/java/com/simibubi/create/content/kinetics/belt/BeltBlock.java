// Stand-in for Create API: BeltBlock.
package com.simibubi.create.content.kinetics.belt;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class BeltBlock extends Block implements IBE<BeltBlockEntity> {
    public static final BooleanProperty CASING = BooleanProperty.create("casing");

    public BeltBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(CASING, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Only these two here; Create's belt also has slope, part and waterlogged properties.
        builder.add(CASING, BlockStateProperties.HORIZONTAL_FACING);
        super.createBlockStateDefinition(builder);
    }

    @Override
    public Class<BeltBlockEntity> getBlockEntityClass() {
        return BeltBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends BeltBlockEntity> getBlockEntityType() {
        return AllBlockEntityTypes.BELT.get();
    }
}
