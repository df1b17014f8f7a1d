// Stand-in for Create API: EncasedCogwheelBlock.
package com.simibubi.create.content.kinetics.simpleRelays.encased;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.content.decoration.encasing.EncasedBlock;
import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import com.simibubi.create.content.kinetics.simpleRelays.SimpleKineticBlockEntity;
import com.simibubi.create.foundation.block.IBE;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Has no top or bottom shaft state properties here, which Create's encased cogwheel uses to show
 * whether shafts stick out of its casing.
 */
public class EncasedCogwheelBlock extends RotatedPillarKineticBlock implements IBE<SimpleKineticBlockEntity>, EncasedBlock {
    protected final boolean isLarge;
    private final Supplier<Block> casing;

    public EncasedCogwheelBlock(Properties properties, boolean large, Supplier<Block> casing) {
        super(properties);
        this.isLarge = large;
        this.casing = casing;
    }

    public boolean isLargeCog() {
        return isLarge;
    }

    @Override
    public Block getCasing() {
        return casing.get();
    }

    @Override
    public Class<SimpleKineticBlockEntity> getBlockEntityClass() {
        return SimpleKineticBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends SimpleKineticBlockEntity> getBlockEntityType() {
        return isLarge ? AllBlockEntityTypes.ENCASED_LARGE_COGWHEEL.get() : AllBlockEntityTypes.ENCASED_COGWHEEL.get();
    }
}
