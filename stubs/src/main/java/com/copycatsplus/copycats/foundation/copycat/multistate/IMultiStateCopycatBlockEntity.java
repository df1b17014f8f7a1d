// Stand-in for Copycats+ API: IMultiStateCopycatBlockEntity.
package com.copycatsplus.copycats.foundation.copycat.multistate;

import com.copycatsplus.copycats.foundation.copycat.ICopycatBlockEntity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public interface IMultiStateCopycatBlockEntity extends ICopycatBlockEntity {
    MaterialItemStorage getMaterialItemStorage();

    MultiStateCopycatBlock getBlock();

    void setConsumedItem(String property, ItemStack stack);

    void setMaterial(String property, BlockState material);
}
