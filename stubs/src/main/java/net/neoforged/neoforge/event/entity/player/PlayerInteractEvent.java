// Stand-in for NeoForge API: PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.common.util.TriState;

import org.jetbrains.annotations.Nullable;

/** A player interacting with the world with one hand; posted on NeoForge.EVENT_BUS. */
public abstract class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand hand;
    private final BlockPos pos;
    private final @Nullable Direction face;
    private InteractionResult cancellationResult = InteractionResult.PASS;

    protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos, @Nullable Direction face) {
        super(player);
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    public InteractionHand getHand() { return hand; }
    public ItemStack getItemStack() { return getEntity().getItemInHand(hand); }
    public BlockPos getPos() { return pos; }
    public @Nullable Direction getFace() { return face; }
    public Level getLevel() { return getEntity().level(); }
    public InteractionResult getCancellationResult() { return cancellationResult; }
    public void setCancellationResult(InteractionResult result) { cancellationResult = result; }

    /** Right click on a block, fired once per hand. */
    public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        private final BlockHitResult hitVec;
        private TriState useBlock = TriState.DEFAULT;
        private TriState useItem = TriState.DEFAULT;

        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, BlockHitResult hitVec) {
            super(player, hand, pos, hitVec.getDirection());
            this.hitVec = hitVec;
        }

        public BlockHitResult getHitVec() { return hitVec; }
        public TriState getUseBlock() { return useBlock; }
        public TriState getUseItem() { return useItem; }
        public void setUseBlock(TriState s) { useBlock = s; }
        public void setUseItem(TriState s) { useItem = s; }

        @Override public void setCanceled(boolean canceled) {
            ICancellableEvent.super.setCanceled(canceled);
            if (canceled) { useBlock = TriState.FALSE; useItem = TriState.FALSE; }
        }
    }

    /** Left click on a block (start, stop or abort of breaking), always the main hand. */
    public static class LeftClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        private final Action action;
        private TriState useBlock = TriState.DEFAULT;
        private TriState useItem = TriState.DEFAULT;

        public LeftClickBlock(Player player, BlockPos pos, Direction face, Action action) {
            super(player, InteractionHand.MAIN_HAND, pos, face);
            this.action = action;
        }

        public Action getAction() { return action; }
        public TriState getUseBlock() { return useBlock; }
        public TriState getUseItem() { return useItem; }
        public void setUseBlock(TriState s) { useBlock = s; }
        public void setUseItem(TriState s) { useItem = s; }

        public enum Action { START, STOP, ABORT, CLIENT_HOLD }
    }
}
