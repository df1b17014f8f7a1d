// Stand-in for Minecraft API: UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hitResult;
    private final ItemStack itemStack;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
        this.player = player;
        this.hand = hand;
        this.hitResult = hitResult;
        this.itemStack = player.getItemInHand(hand);
    }

    protected UseOnContext(UseOnContext c) {
        this.player = c.player;
        this.hand = c.hand;
        this.hitResult = c.hitResult;
        this.itemStack = c.itemStack;
    }

    public BlockPos getClickedPos() { return hitResult.getBlockPos(); }
    public Direction getClickedFace() { return hitResult.getDirection(); }
    public Vec3 getClickLocation() { return hitResult.getLocation(); }
    public ItemStack getItemInHand() { return itemStack; }
    public Player getPlayer() { return player; }
    public InteractionHand getHand() { return hand; }
    /**
     * Read from the player, whereas the game's context stores its own level and allows a null
     * player.
     */
    public Level getLevel() { return player.level(); }
    public Direction getHorizontalDirection() { return Direction.fromYRot(player.getYRot()); }
}
