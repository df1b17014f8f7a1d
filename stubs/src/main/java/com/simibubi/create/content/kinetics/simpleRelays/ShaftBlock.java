// Stand-in for Create API: ShaftBlock.
package com.simibubi.create.content.kinetics.simpleRelays;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.world.level.block.entity.BlockEntityType;

public class ShaftBlock extends RotatedPillarKineticBlock implements IBE<SimpleKineticBlockEntity> {
    /**
     * Sets no pole-shaped outline, unlike Create's ShaftBlock, so the block keeps Block's
     * full-cube shape.
     */
    public ShaftBlock(Properties properties) {
        super(properties);
    }

    @Override
    public Class<SimpleKineticBlockEntity> getBlockEntityClass() {
        return SimpleKineticBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends SimpleKineticBlockEntity> getBlockEntityType() {
        return AllBlockEntityTypes.BRACKETED_KINETIC.get();
    }
}
