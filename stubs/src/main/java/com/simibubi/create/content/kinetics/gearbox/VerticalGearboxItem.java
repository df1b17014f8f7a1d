// Stand-in for Create API: VerticalGearboxItem.
package com.simibubi.create.content.kinetics.gearbox;

import com.simibubi.create.AllBlocks;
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

// Places create:gearbox with a horizontal AXIS: its shafts meet the horizontal neighbours with a shaft towards it
// when these lie on one axis, else they point the way the player looks. The gearbox keeps its own item.
public class VerticalGearboxItem extends BlockItem {
    public VerticalGearboxItem(Item.Properties properties) {
        super(AllBlocks.GEARBOX.get(), properties);
    }

    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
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
        return getBlock().defaultBlockState().setValue(GearboxBlock.AXIS, shafts == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X);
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
