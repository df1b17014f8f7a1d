// Stand-in for Minecraft API: Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

// Vanilla items; the block items are registered by Blocks (no init cycle).
public final class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item COPPER_INGOT = register("copper_ingot", new Item(new Item.Properties()));
    public static final Item NETHERITE_AXE = register("netherite_axe", new Item(new Item.Properties().durability(2031)));

    private Items() {}

    private static Item register(String name, Item item) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item);
    }
}
