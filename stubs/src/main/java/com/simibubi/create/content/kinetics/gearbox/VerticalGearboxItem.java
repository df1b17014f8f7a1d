// Stand-in for Create API: VerticalGearboxItem.
package com.simibubi.create.content.kinetics.gearbox;

import com.simibubi.create.AllBlocks;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// Places create:gearbox with a horizontal AXIS (the player's facing axis); the gearbox keeps its own item.
public class VerticalGearboxItem extends BlockItem {
    public VerticalGearboxItem(Item.Properties properties) {
        super(AllBlocks.GEARBOX.get(), properties);
    }

    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        return getBlock().defaultBlockState().setValue(GearboxBlock.AXIS, context.getHorizontalDirection().getAxis());
    }

    @Override
    public void registerBlocks(Map<Block, Item> blockToItemMap, Item item) {
    }

    @Override
    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath();
    }
}
