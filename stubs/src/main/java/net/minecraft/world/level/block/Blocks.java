// Stand-in for Minecraft API: Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

// Each block's BlockItem is registered here too (not in Items), so initialising Blocks never needs Items.
public final class Blocks {
    public static final Block AIR = register("air", new AirBlock(BlockBehaviour.Properties.of()), false);
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of().mapColor(MapColor.STONE)), true);
    public static final Block ANDESITE = register("andesite", new Block(BlockBehaviour.Properties.of().mapColor(MapColor.STONE)), true);
    public static final Block COPPER_BLOCK = register("copper_block", new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).sound(SoundType.COPPER)), true);
    public static final Block IRON_BLOCK = register("iron_block", new Block(BlockBehaviour.Properties.of().mapColor(MapColor.METAL).sound(SoundType.METAL)), true);

    private Blocks() {}

    private static Block register(String name, Block block, boolean withItem) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        BuiltInRegistries.BLOCK.register(id, block);
        if (withItem) BuiltInRegistries.ITEM.register(id, new BlockItem(block, new Item.Properties()));
        return block;
    }
}
