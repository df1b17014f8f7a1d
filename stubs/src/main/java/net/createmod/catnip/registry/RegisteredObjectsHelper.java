// Stand-in for Catnip API: RegisteredObjectsHelper.
package net.createmod.catnip.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class RegisteredObjectsHelper {
    public static ResourceLocation getKeyOrThrow(Block block) {
        return keyOrThrow(BuiltInRegistries.BLOCK, block);
    }

    public static ResourceLocation getKeyOrThrow(Item item) {
        return keyOrThrow(BuiltInRegistries.ITEM, item);
    }

    public static ResourceLocation getKeyOrThrow(ItemLike itemLike) {
        return getKeyOrThrow(itemLike.asItem());
    }

    private static <V> ResourceLocation keyOrThrow(Registry<V> registry, V value) {
        ResourceLocation key = registry.getKey(value);
        if (key == null)
            throw new IllegalArgumentException("Could not get key for value " + value + "!");
        return key;
    }
}
