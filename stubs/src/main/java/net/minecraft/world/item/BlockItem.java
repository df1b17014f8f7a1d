// Stand-in for Minecraft API: BlockItem.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() { return block; }

    @Override public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        BlockState state = place.canPlace() ? getPlacementState(place) : null;
        if (state == null) return InteractionResult.FAIL;
        Level level = place.getLevel();
        BlockPos pos = place.getClickedPos();
        Player player = place.getPlayer();
        // Only sets the block and plays the sound; the game also applies the stack's data to the
        // block, calls setPlacedBy and emits a game event.
        level.setBlock(pos, state, Block.UPDATE_ALL);
        SoundType sound = state.getBlock().properties().getSoundType();
        level.playSound(player, pos, sound.placeSound(), SoundSource.BLOCKS, (sound.volume() + 1f) / 2f, sound.pitch() * 0.8f);
        if (!player.isCreative()) place.getItemInHand().shrink(1);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    protected @Nullable BlockState getPlacementState(BlockPlaceContext context) { return getBlock().getStateForPlacement(context); }

    public void registerBlocks(Map<Block, Item> map, Item item) { map.put(getBlock(), item); }

    @Override public String getDescriptionId() { return getBlock().getDescriptionId(); }
}
