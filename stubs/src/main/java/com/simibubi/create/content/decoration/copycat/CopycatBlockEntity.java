// Stand-in for Create API: CopycatBlockEntity (the block a copycat imitates and the item spent on it).
package com.simibubi.create.content.decoration.copycat;

import com.copycatsplus.copycats.foundation.copycat.ICopycatBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// Implements Copycats+'s interface, as Copycats+ makes Create's copycats do.
public class CopycatBlockEntity extends BlockEntity implements ICopycatBlockEntity {
    /**
     * Material and item are neither saved nor synced here, whereas Create's copycat writes both to
     * NBT.
     */
    private BlockState material = Blocks.AIR.defaultBlockState();
    private ItemStack consumedItem = ItemStack.EMPTY;

    public CopycatBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public BlockState getMaterial() {
        return material;
    }

    @Override
    public void setMaterial(BlockState material) {
        this.material = material;
        setChanged();
    }

    @Override
    public ItemStack getConsumedItem() {
        return consumedItem;
    }

    @Override
    public void setConsumedItem(ItemStack stack) {
        consumedItem = stack.copyWithCount(1);
        setChanged();
    }
}
