// Stand-in for Minecraft API: Item.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** Block -> its item, filled when a BlockItem is registered in BuiltInRegistries.ITEM. */
    public static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();

    private final DataComponentMap components;

    public Item(Properties properties) { this.components = properties.buildComponents(); }

    @Override public Item asItem() { return this; }

    /** The components every new stack of this item starts with. */
    public DataComponentMap components() { return components; }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    public String getDescriptionId(ItemStack stack) { return getDescriptionId(); }
    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId(stack)); }
    public Component getDescription() { return Component.translatable(getDescriptionId()); }

    public int getMaxStackSize() { return components.getOrDefault(DataComponents.MAX_STACK_SIZE, 64); }
    public int getMaxDamage() { return components.getOrDefault(DataComponents.MAX_DAMAGE, 0); }
    public boolean canBeDepleted() { return getMaxDamage() > 0; }

    public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }

    @Override public String toString() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "unregistered " + getClass().getSimpleName() : id.toString();
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

        public Properties() { components.put(DataComponents.MAX_STACK_SIZE, 64); }

        public Properties stacksTo(int max) {
            if (components.containsKey(DataComponents.MAX_DAMAGE) && max > 1) throw new RuntimeException("Unable to have damage AND stack.");
            if (max < 1 || max > 99) throw new IllegalArgumentException("Bad max stack size " + max);
            return component(DataComponents.MAX_STACK_SIZE, max);
        }

        /** A damageable item: stacks to 1 and starts undamaged. */
        public Properties durability(int maxDamage) {
            component(DataComponents.MAX_DAMAGE, maxDamage);
            component(DataComponents.MAX_STACK_SIZE, 1);
            return component(DataComponents.DAMAGE, 0);
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            if (value == null) components.remove(type); else components.put(type, value);
            return this;
        }

        public int getMaxStackSize() { return (Integer) components.getOrDefault(DataComponents.MAX_STACK_SIZE, 64); }
        public int getMaxDamage() { return (Integer) components.getOrDefault(DataComponents.MAX_DAMAGE, 0); }

        DataComponentMap buildComponents() { return new DataComponentMap(new LinkedHashMap<>(components)); }
    }
}
