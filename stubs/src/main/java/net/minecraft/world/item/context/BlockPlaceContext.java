// Stand-in for Minecraft API: BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context);
        // Clicking into air places there; otherwise next to the clicked face.
        this.replaceClicked = getLevel().getBlockState(super.getClickedPos()).isAir();
    }

    @Override public BlockPos getClickedPos() { return replaceClicked ? super.getClickedPos() : super.getClickedPos().relative(getClickedFace()); }
    public boolean canPlace() { return replaceClicked || getLevel().getBlockState(getClickedPos()).isAir(); }
}
