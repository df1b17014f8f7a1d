// Stand-in for Create API: CopycatBlock.
package com.simibubi.create.content.decoration.copycat;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Concrete here; Create's CopycatBlock is abstract.
 */
public class CopycatBlock extends Block implements IBE<CopycatBlockEntity> {
    public CopycatBlock(Properties properties) {
        super(properties);
    }

    @Override
    public Class<CopycatBlockEntity> getBlockEntityClass() {
        return CopycatBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends CopycatBlockEntity> getBlockEntityType() {
        return AllBlockEntityTypes.COPYCAT.get();
    }
}
