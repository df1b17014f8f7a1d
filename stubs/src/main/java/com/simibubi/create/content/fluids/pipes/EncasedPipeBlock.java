// Stand-in for Create API: EncasedPipeBlock (each side's boolean: whether the pipe opens through that face).
package com.simibubi.create.content.fluids.pipes;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.content.decoration.encasing.EncasedBlock;
import com.simibubi.create.foundation.block.IBE;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Unlike Create's encased pipe, this stub has no wrench toggling of faces, no fluid network
 * updates and no pick-block override that returns the plain fluid pipe.
 */
public class EncasedPipeBlock extends Block implements IBE<FluidPipeBlockEntity>, EncasedBlock {
    public static final Map<Direction, BooleanProperty> FACING_TO_PROPERTY_MAP = PipeBlock.PROPERTY_BY_DIRECTION;

    private final Supplier<Block> casing;

    public EncasedPipeBlock(Properties properties, Supplier<Block> casing) {
        super(properties);
        this.casing = casing;
        BlockState state = defaultBlockState();
        for (BooleanProperty p : FACING_TO_PROPERTY_MAP.values())
            state = state.setValue(p, false);
        registerDefaultState(state);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING_TO_PROPERTY_MAP.values().toArray(BooleanProperty[]::new));
        super.createBlockStateDefinition(builder);
    }

    @Override
    public Block getCasing() {
        return casing.get();
    }

    @Override
    public Class<FluidPipeBlockEntity> getBlockEntityClass() {
        return FluidPipeBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends FluidPipeBlockEntity> getBlockEntityType() {
        return AllBlockEntityTypes.ENCASED_FLUID_PIPE.get();
    }
}
