// Stand-in for Minecraft API: Ingredient.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Nullable;

/** Matches stacks by item (any of the listed items); empty matches only an empty stack. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(new ItemStack[0], null);

    private final ItemStack[] items;
    private final @Nullable Predicate<ItemStack> test;

    protected Ingredient(ItemStack[] items, @Nullable Predicate<ItemStack> test) {
        this.items = items;
        this.test = test;
    }

    public static Ingredient of(ItemLike... items) {
        return of(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public static Ingredient of(ItemStack... stacks) {
        ItemStack[] list = Arrays.stream(stacks).filter(s -> !s.isEmpty()).toArray(ItemStack[]::new);
        return list.length == 0 ? EMPTY : new Ingredient(list, null);
    }

    /** Stand-in: an ingredient with its own test (e.g. a tag) and the stacks it shows. */
    public static Ingredient custom(Predicate<ItemStack> test, ItemStack... display) { return new Ingredient(display, test); }

    @Override public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (test != null) return !stack.isEmpty() && test.test(stack);
        if (items.length == 0) return stack.isEmpty();
        for (ItemStack s : items) if (stack.is(s.getItem())) return true;
        return false;
    }

    public ItemStack[] getItems() { return items.clone(); }
    public boolean isEmpty() { return items.length == 0 && test == null; }
    @Override public String toString() { return "Ingredient" + Arrays.toString(items); }
}
