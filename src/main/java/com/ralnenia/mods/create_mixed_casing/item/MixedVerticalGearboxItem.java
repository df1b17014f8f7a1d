package com.ralnenia.mods.create_mixed_casing.item;

import com.ralnenia.mods.create_mixed_casing.block.MixedGearboxBlock;
import com.simibubi.create.content.kinetics.base.IRotate;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
        // The shafts meet the horizontal neighbours that have a shaft towards the spot, when these
        // all lie on one axis. Otherwise they point the way the player looks.
        Direction.Axis shafts = null;
        boolean bothAxes = false;
        for (Direction side : Direction.values()) {
            BlockPos pos = context.getClickedPos().relative(side);
            BlockState neighbour = context.getLevel().getBlockState(pos);
            if (side.getAxis().isHorizontal() && neighbour.getBlock() instanceof IRotate rotate
                    && rotate.hasShaftTowards(context.getLevel(), pos, neighbour, side.getOpposite())) {
                bothAxes |= shafts != null && shafts != side.getAxis();
                shafts = side.getAxis();
            }
        }
        if (shafts == null || bothAxes)
            shafts = context.getHorizontalDirection().getAxis();
        // AXIS names the shaftless faces, so it is the other horizontal axis.
        return getBlock().defaultBlockState().setValue(MixedGearboxBlock.AXIS, shafts == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X);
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
