// Stand-in for Copycats+ API: MultiStateCopycatBlockEntity.
package com.copycatsplus.copycats.foundation.copycat.multistate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** The single-material methods act on every part at once. */
public class MultiStateCopycatBlockEntity extends BlockEntity implements IMultiStateCopycatBlockEntity {
    private final MaterialItemStorage storage;

    public MultiStateCopycatBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        storage = new MaterialItemStorage(((MultiStateCopycatBlock) state.getBlock()).storageProperties());
    }

    @Override
    public MaterialItemStorage getMaterialItemStorage() {
        return storage;
    }

    @Override
    public MultiStateCopycatBlock getBlock() {
        return (MultiStateCopycatBlock) getBlockState().getBlock();
    }

    @Override
    public void setConsumedItem(String property, ItemStack stack) {
        MaterialItemStorage.MaterialItem old = storage.getMaterialItem(property);
        storage.storeMaterialItem(property, new MaterialItemStorage.MaterialItem(old.material(), stack.copyWithCount(1)));
        setChanged();
    }

    @Override
    public void setMaterial(String property, BlockState material) {
        MaterialItemStorage.MaterialItem old = storage.getMaterialItem(property);
        storage.storeMaterialItem(property, new MaterialItemStorage.MaterialItem(material, old.consumedItem()));
        setChanged();
    }

    @Override
    public ItemStack getConsumedItem() {
        return storage.getMaterialItem(storage.getAllKeys().iterator().next()).consumedItem();
    }

    @Override
    public void setConsumedItem(ItemStack stack) {
        for (String key : storage.getAllKeys())
            setConsumedItem(key, stack);
    }

    @Override
    public BlockState getMaterial() {
        return storage.getMaterialItem(storage.getAllKeys().iterator().next()).material();
    }

    @Override
    public void setMaterial(BlockState material) {
        for (String key : storage.getAllKeys())
            setMaterial(key, material);
    }
}
