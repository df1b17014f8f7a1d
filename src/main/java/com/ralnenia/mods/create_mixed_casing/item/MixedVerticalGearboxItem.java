package com.ralnenia.mods.create_mixed_casing.item;

import com.ralnenia.mods.create_mixed_casing.block.MixedGearboxBlock;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Places its mixed gearbox lying on its side. The gearbox keeps its own item, so this one is only a
 * second way to place it.
 */
public class MixedVerticalGearboxItem extends BlockItem {

    public MixedVerticalGearboxItem(Item.Properties properties, MixedGearboxBlock gearbox) {
        super(gearbox, properties);
    }

    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        // The shaftless faces point along the way the player looks, horizontally.
        return getBlock().defaultBlockState().setValue(MixedGearboxBlock.AXIS, context.getHorizontalDirection().getAxis());
    }

    @Override
    public void registerBlocks(Map<Block, Item> blockToItemMap, Item item) {
        // Left empty so the gearbox block still maps to its own item.
    }

    @Override
    public String getDescriptionId() {
        // BlockItem would use the block's id; this item has a name of its own.
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }
}
