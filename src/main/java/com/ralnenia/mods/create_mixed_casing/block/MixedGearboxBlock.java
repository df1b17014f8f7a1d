/*
 * Gearbox variant that is bound to this mod's gearbox block entity type and is always placed on
 * the Y axis. It can be paired with a separate vertical gearbox item. When that item entry is set,
 * a gearbox with a horizontal axis drops and pick-blocks as that item, while one on the Y axis
 * keeps the inherited behaviour. A null entry keeps the inherited behaviour on every axis.
 */
package com.ralnenia.mods.create_mixed_casing.block;

import com.ralnenia.mods.create_mixed_casing.item.MixedVerticalGearboxItem;
import com.ralnenia.mods.create_mixed_casing.registry.MixedBlockEntityTypes;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlock;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlockEntity;
import com.tterrag.registrate.util.entry.ItemEntry;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.HitResult;

public class MixedGearboxBlock extends GearboxBlock {
    /**
     * May be null; both getDrops and getCloneItemStack check it before use.
     */
    private final ItemEntry<MixedVerticalGearboxItem> verticalItem;
    public MixedGearboxBlock(BlockBehaviour.Properties properties, ItemEntry<MixedVerticalGearboxItem> verticalItem) {
        super(properties);
        this.verticalItem = verticalItem;
    }

    @Override
    public BlockEntityType<? extends GearboxBlockEntity> getBlockEntityType() {
        return MixedBlockEntityTypes.GEARBOX.get();
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
        if (verticalItem == null)
            return super.getDrops(state, builder);

        // Example: a gearbox with AXIS X or Z drops exactly one vertical gearbox item, ignoring
        // the loot parameters.
        if (state.getValue(AXIS).isVertical()) {
            return super.getDrops(state, builder);
        } else {
            return Arrays.asList(new ItemStack(verticalItem.get()));
        }
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, LevelReader world, BlockPos pos, Player player) {
        if (verticalItem == null) {
            return super.getCloneItemStack(state, target, world, pos, player);
        }

        if (state.getValue(AXIS).isVertical()) {
            return super.getCloneItemStack(state, target, world, pos, player);
        } else {
            return new ItemStack(verticalItem.get());
        }
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Placement ignores the context, so every newly placed gearbox starts on the Y axis.
        return defaultBlockState().setValue(AXIS, Direction.Axis.Y);
    }

    @Override
    public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
        // Shafts connect on the four faces off the axis: with AXIS Y, the north, south, east and
        // west faces return true, and up and down return false.
        return face.getAxis() != state.getValue(AXIS);
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        return state.getValue(AXIS);
    }

    @Override
    public Class<GearboxBlockEntity> getBlockEntityClass() {
        return GearboxBlockEntity.class;
    }
}
