// Stand-in for Minecraft API: Ingredient.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/** Matches stacks by item (any of the listed items); empty matches only an empty stack. */
public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }

    public static Ingredient of(ItemStack... stacks) { return new Ingredient(Arrays.stream(stacks).filter(s -> !s.isEmpty()).toArray(ItemStack[]::new)); }

    @Override public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (items.length == 0) return stack.isEmpty();
        for (ItemStack s : items) if (stack.is(s.getItem())) return true;
        return false;
    }

    public ItemStack[] getItems() { return items.clone(); }
}
