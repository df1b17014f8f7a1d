// Stand-in for Minecraft API: AirBlock.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class AirBlock extends Block {
    public AirBlock(Properties properties) { super(properties); }

    @Override public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) { return List.of(); }
}
