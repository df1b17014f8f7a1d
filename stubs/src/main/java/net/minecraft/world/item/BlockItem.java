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

    @Override public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }

    public InteractionResult place(BlockPlaceContext context) {
        if (!context.canPlace()) return InteractionResult.FAIL;
        BlockState state = getPlacementState(context);
        if (state == null) return InteractionResult.FAIL;
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        Player player = context.getPlayer();
        level.setBlock(pos, state, Block.UPDATE_ALL);
        SoundType sound = state.getBlock().properties().getSoundType();
        level.playSound(player, pos, sound.getPlaceSound(), SoundSource.BLOCKS, (sound.getVolume() + 1f) / 2f, sound.getPitch() * 0.8f);
        if (player == null || !player.isCreative()) context.getItemInHand().shrink(1);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    protected @Nullable BlockState getPlacementState(BlockPlaceContext context) { return getBlock().getStateForPlacement(context); }

    public void registerBlocks(Map<Block, Item> map, Item item) { map.put(getBlock(), item); }

    @Override public String getDescriptionId() { return getBlock().getDescriptionId(); }
}
