// Stand-in for Minecraft API: BlockState.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

    public Block getBlock() { return owner; }
    public boolean is(Block block) { return owner == block; }
    public boolean isAir() { return owner instanceof AirBlock; }
    public List<ItemStack> getDrops(LootParams.Builder builder) { return owner.getDrops(this, builder); }
    public BlockBehaviour.Properties properties() { return owner.properties(); }
    public boolean canOcclude() { return owner.properties().isOcclusion(); }

    /** Hook called by Level.setBlock when this state replaces another (block entity bookkeeping is the level's). */
    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        owner.onPlace(this, level, pos, oldState, movedByPiston);
    }

    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        owner.onRemove(this, level, pos, newState, movedByPiston);
    }

    // States are interned per block (StateDefinition), so identity equality is value equality.
    @Override public String toString() {
        var key = BuiltInRegistries.BLOCK.getKey(owner);
        String id = key == null ? "unregistered" : key.toString();
        String v = valuesString();
        return v.isEmpty() ? id : id + "[" + v + "]";
    }
}
