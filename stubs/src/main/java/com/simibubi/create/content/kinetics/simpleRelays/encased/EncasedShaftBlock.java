// Stand-in for Create API: EncasedShaftBlock.
package com.simibubi.create.content.kinetics.simpleRelays.encased;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.content.decoration.encasing.EncasedBlock;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class EncasedShaftBlock extends RotatedPillarKineticBlock implements IBE<KineticBlockEntity>, EncasedBlock {
    private final Supplier<Block> casing;

    /**
     * Defines no sneak-wrench handling; Create's encased shaft turns back into a plain shaft when
     * sneak-wrenched.
     */
    public EncasedShaftBlock(Properties properties, Supplier<Block> casing) {
        super(properties);
        this.casing = casing;
    }

    @Override
    public Block getCasing() {
        return casing.get();
    }

    @Override
    public Class<KineticBlockEntity> getBlockEntityClass() {
        return KineticBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends KineticBlockEntity> getBlockEntityType() {
        return AllBlockEntityTypes.ENCASED_SHAFT.get();
    }
}
