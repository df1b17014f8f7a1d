// Stand-in for Minecraft API: BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

// The registries exist before any block or item class initialises (defaults resolve lazily), so
// Blocks/Items can register into them from their own static init without a cycle.
public final class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> BY_KEY = new LinkedHashMap<>();

    public static final Registry<Block> BLOCK = add(new Registry<Block>(Registries.BLOCK).defaultedBy(() -> Blocks.AIR));
    public static final Registry<Item> ITEM = add(new Registry<Item>(Registries.ITEM) {
        @Override protected void onRegister(ResourceLocation id, Item value) {
            if (value instanceof BlockItem blockItem) blockItem.registerBlocks(Item.BY_BLOCK, blockItem);
        }
    }.defaultedBy(() -> Items.AIR));
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(new Registry<>(Registries.BLOCK_ENTITY_TYPE));
    public static final Registry<EntityType<?>> ENTITY_TYPE = add(new Registry<EntityType<?>>(Registries.ENTITY_TYPE).defaultedBy(() -> EntityType.PIG));
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(new Registry<>(Registries.CREATIVE_MODE_TAB));
    public static final Registry<SoundEvent> SOUND_EVENT = add(new Registry<>(Registries.SOUND_EVENT));
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = add(new Registry<>(Registries.RECIPE_SERIALIZER));

    private BuiltInRegistries() {}

    private static <T> Registry<T> add(Registry<T> registry) {
        BY_KEY.put(registry.key(), registry);
        return registry;
    }

    /** Stand-in: the registry for a registry key (used by the loader and DeferredHolder), or null. */
    public static Registry<?> byKey(ResourceKey<?> registryKey) { return BY_KEY.get(registryKey); }
}
