// Stand-in for Copycats+ API: ICopycatBlockEntity.
package com.copycatsplus.copycats.foundation.copycat;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public interface ICopycatBlockEntity {
    ItemStack getConsumedItem();

    void setConsumedItem(ItemStack stack);

    BlockState getMaterial();

    void setMaterial(BlockState material);
}
