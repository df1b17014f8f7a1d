// Stand-in for Create API: ProcessingOutput (a result stack and the chance that each of its items is produced).
package com.simibubi.create.content.processing.recipe;

import com.google.gson.JsonObject;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeJson;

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

    public ItemStack rollOutput(RandomSource random) {
        int count = stack.getCount();
        if (chance < 1)
            for (int i = stack.getCount(); i > 0; i--)
                if (random.nextFloat() > chance)
                    count--;
        return count > 0 ? stack.copyWithCount(count) : ItemStack.EMPTY;
    }

    public static ProcessingOutput fromJson(JsonObject json) {
        return new ProcessingOutput(RecipeJson.stack(json), json.has("chance") ? json.get("chance").getAsFloat() : 1);
    }
}
