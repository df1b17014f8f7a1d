// Stand-in for Minecraft API: Item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** Block -> its item, filled when a BlockItem is registered in BuiltInRegistries.ITEM. */
    public static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();

    // The components every new stack of this item starts with.
    final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) { this.components = Map.copyOf(properties.components); }

    @Override public Item asItem() { return this; }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));

        public Properties stacksTo(int max) {
            components.put(DataComponents.MAX_STACK_SIZE, max);
            return this;
        }

        /** A damageable item: stacks to 1 and starts undamaged. */
        public Properties durability(int maxDamage) {
            components.put(DataComponents.MAX_DAMAGE, maxDamage);
            components.put(DataComponents.MAX_STACK_SIZE, 1);
            components.put(DataComponents.DAMAGE, 0);
            return this;
        }
    }
}
