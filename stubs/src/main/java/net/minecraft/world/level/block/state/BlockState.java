// Stand-in for Minecraft API: BlockState.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;

// States are interned per block (StateDefinition), so identity equality is value equality.
public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

    public Block getBlock() { return owner; }
    public boolean is(Block block) { return owner == block; }
    /**
     * Tests the block's class here; the game reads an air flag set through the block's properties
     * instead.
     */
    public boolean isAir() { return owner instanceof AirBlock; }
    public List<ItemStack> getDrops(LootParams.Builder builder) { return owner.getDrops(this, builder); }

    @Override public String toString() { return BuiltInRegistries.BLOCK.getKey(owner) + (getValues().isEmpty() ? "" : getValues().toString()); }
}
