// Stand-in for Minecraft API: BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public abstract class BlockBehaviour {
    protected final Properties properties;
    // Stand-in for the block's loot table: set by Registrate's loot callback; null means "drop own item".
    private @Nullable Function<BlockState, List<ItemStack>> lootFunction;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }
    public abstract Item asItem();

    public void setLootFunction(Function<BlockState, List<ItemStack>> lootFunction) { this.lootFunction = lootFunction; }

    /**
     * The loot params are ignored here, and a block with no loot function drops one of its item,
     * where the game rolls the block's loot table.
     */
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        if (lootFunction != null) return lootFunction.apply(state);
        return asItem() == Items.AIR ? List.of() : List.of(new ItemStack(asItem()));
    }

    public ItemStack getCloneItemStack(BlockState state, HitResult target, LevelReader level, BlockPos pos, Player player) {
        return new ItemStack(asItem());
    }

    // Only what a job reads is kept: the sound (placing plays it).
    public static class Properties {
        private SoundType soundType = SoundType.STONE;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            return new Properties().sound(block.properties.soundType);
        }

        public Properties mapColor(MapColor c) { return this; }
        public Properties sound(SoundType s) { soundType = s; return this; }
        public Properties noOcclusion() { return this; }

        public SoundType getSoundType() { return soundType; }
    }
}
