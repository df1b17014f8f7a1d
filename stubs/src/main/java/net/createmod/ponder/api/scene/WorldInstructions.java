// Stand-in for Ponder API: WorldInstructions.
package net.createmod.ponder.api.scene;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class WorldInstructions {
    protected final PonderScene scene;

    public WorldInstructions(PonderScene scene) {
        this.scene = scene;
    }

    // Which sections are shown only changes what the scene UI draws: the stand-in world holds every block anyway.
    public void showSection(Selection selection, Direction fadeInDirection) {
    }

    public void hideSection(Selection selection, Direction fadeOutDirection) {
    }

    public void setBlock(BlockPos pos, BlockState state, boolean spawnParticles) {
        BlockPos p = pos.immutable();
        scene.addInstruction(s -> s.replaceBlock(p, state, spawnParticles));
    }

    public void modifyBlocks(Selection selection, UnaryOperator<BlockState> stateFunc, boolean spawnParticles) {
        scene.addInstruction(s -> {
            for (BlockPos p : selection.positions()) {
                BlockState state = s.getWorld().getBlockState(p);
                if (!state.isAir())
                    s.replaceBlock(p, stateFunc.apply(state), spawnParticles);
            }
        });
    }

    public ElementLink<EntityElement> createItemEntity(Vec3 location, Vec3 motion, ItemStack stack) {
        ElementLink<EntityElement> link = new ElementLink<>();
        scene.addInstruction(s -> {
            // The motion argument is ignored in this stub, while Ponder sets it as the item
            // entity's velocity.
            ItemEntity entity = new ItemEntity(s.getWorld(), location.x, location.y, location.z, stack.copy());
            s.getWorld().addFreshEntity(entity);
            link.bind(new EntityElement(entity));
        });
        return link;
    }

    public void modifyEntity(ElementLink<EntityElement> entity, Consumer<Entity> entityCallBack) {
        scene.addInstruction(s -> entity.get().ifPresent(entityCallBack));
    }

    public <T extends BlockEntity> void modifyBlockEntityNBT(Selection selection, Class<T> beType, Consumer<CompoundTag> consumer) {
        scene.addInstruction(s -> {
            for (BlockPos p : selection.positions()) {
                BlockEntity be = s.getWorld().getBlockEntity(p);
                if (!beType.isInstance(be))
                    continue;
                CompoundTag tag = be.saveWithoutMetadata();
                consumer.accept(tag);
                be.loadWithComponents(tag);
            }
        });
    }

    public <T extends BlockEntity> void modifyBlockEntity(BlockPos position, Class<T> beType, Consumer<T> consumer) {
        BlockPos p = position.immutable();
        scene.addInstruction(s -> {
            BlockEntity be = s.getWorld().getBlockEntity(p);
            if (beType.isInstance(be))
                consumer.accept(beType.cast(be));
        });
    }
}
