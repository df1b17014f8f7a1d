// Stand-in for NeoForge API: ItemDecoratorHandler (decorators per item, filled by RegisterItemDecorationsEvent).
package net.neoforged.neoforge.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ItemDecoratorHandler {
    private static final Map<Item, List<IItemDecorator>> DECORATORS = new HashMap<>();

    private final List<IItemDecorator> itemDecorators;

    private ItemDecoratorHandler(List<IItemDecorator> itemDecorators) { this.itemDecorators = itemDecorators; }

    public static synchronized void register(Item item, IItemDecorator decorator) {
        DECORATORS.computeIfAbsent(item, i -> new ArrayList<>()).add(decorator);
    }

    public static synchronized ItemDecoratorHandler of(ItemStack stack) { return new ItemDecoratorHandler(getDecorators(stack.getItem())); }
    public static synchronized List<IItemDecorator> getDecorators(Item item) { return List.copyOf(DECORATORS.getOrDefault(item, List.of())); }

    public void render(GuiGraphics guiGraphics, Font font, ItemStack stack, int xOffset, int yOffset) {
        // The boolean each decorator returns is ignored here; NeoForge resets the render state
        // after any decorator that returns true.
        for (IItemDecorator decorator : itemDecorators) decorator.render(guiGraphics, font, stack, xOffset, yOffset);
    }
}
