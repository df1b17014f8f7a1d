// Stand-in for Create API: ProcessingOutput.
package com.simibubi.create.content.processing.recipe;

import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeJson;

/** A result stack and the chance that each of its items is produced. */
public class ProcessingOutput {
    private final ItemStack stack;
    private final float chance;

    public ProcessingOutput(ItemStack stack, float chance) {
        this.stack = stack;
        this.chance = chance;
    }

    public ItemStack getStack() {
        return stack;
    }

    public float getChance() {
        return chance;
    }

    /** Each item of the stack is kept with probability chance; may return an empty stack. */
    public ItemStack rollOutput(RandomSource random) {
        int count = stack.getCount();
        if (chance < 1)
            for (int i = stack.getCount(); i > 0; i--)
                if (random.nextFloat() > chance)
                    count--;
        return count > 0 ? stack.copyWithCount(count) : ItemStack.EMPTY;
    }

    /** {"id" or "item": id, "count": n, "chance": f}. */
    public static ProcessingOutput fromJson(Map<String, Object> json) {
        return new ProcessingOutput(RecipeJson.stack(json), (float) RecipeJson.number(json, "chance", 1));
    }

    @Override
    public String toString() {
        return stack + (chance < 1 ? " (" + chance + ")" : "");
    }
}
