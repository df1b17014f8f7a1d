// Stand-in for Ponder API: WorldInstructions.
package net.createmod.ponder.api.scene;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public interface WorldInstructions {
    void showSection(Selection selection, Direction fadeInDirection);

    void hideSection(Selection selection, Direction fadeOutDirection);

    void setBlock(BlockPos pos, BlockState state, boolean spawnParticles);

    void modifyBlocks(Selection selection, UnaryOperator<BlockState> stateFunc, boolean spawnParticles);

    ElementLink<EntityElement> createItemEntity(Vec3 location, Vec3 motion, ItemStack stack);

    void modifyEntity(ElementLink<EntityElement> entity, Consumer<Entity> entityCallBack);

    <T extends BlockEntity> void modifyBlockEntityNBT(Selection selection, Class<T> beType, Consumer<CompoundTag> consumer);

    <T extends BlockEntity> void modifyBlockEntity(BlockPos position, Class<T> beType, Consumer<T> consumer);
}
