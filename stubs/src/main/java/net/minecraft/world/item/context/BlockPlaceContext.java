// Stand-in for Minecraft API: BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        this(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
    }

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this(player.level(), player, hand, stack, hit);
    }

    public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
        this.relativePos = hit.getBlockPos().relative(hit.getDirection());
        // Clicking into air (or replacing the clicked block) places there; otherwise next to the clicked face.
        this.replaceClicked = level.getBlockState(hit.getBlockPos()).isAir();
    }

    @Override public BlockPos getClickedPos() { return replaceClicked ? super.getClickedPos() : relativePos; }
    public boolean canPlace() { return replaceClicked || getLevel().getBlockState(getClickedPos()).isAir(); }
    public boolean replacingClickedOnBlock() { return replaceClicked; }

    /** The axis-aligned direction the player looks along most (down/up beyond 45 degrees pitch). */
    public Direction getNearestLookingDirection() {
        Player p = getPlayer();
        if (p == null) return Direction.NORTH;
        if (p.getXRot() > 45f) return Direction.DOWN;
        if (p.getXRot() < -45f) return Direction.UP;
        return Direction.fromYRot(p.getYRot());
    }

    public Direction[] getNearestLookingDirections() {
        Direction first = getNearestLookingDirection();
        Direction[] out = new Direction[6];
        out[0] = first;
        int i = 1;
        for (Direction d : Direction.values()) if (d != first) out[i++] = d;
        return out;
    }
}
