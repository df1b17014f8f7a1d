// Stand-in for Create API: TooltipModifier.
package com.simibubi.create.foundation.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface TooltipModifier {
    ModifierRegistry REGISTRY = new ModifierRegistry();

    TooltipModifier EMPTY = event -> {
    };

    void modify(ItemTooltipEvent event);

    default TooltipModifier andThen(TooltipModifier after) {
        if (after == EMPTY)
            return this;
        return event -> {
            modify(event);
            after.modify(event);
        };
    }

    static TooltipModifier mapNull(@Nullable TooltipModifier modifier) {
        return modifier == null ? EMPTY : modifier;
    }

    final class ModifierRegistry {
        private final Map<Item, TooltipModifier> modifiers = new IdentityHashMap<>();

        public void register(Item item, TooltipModifier modifier) {
            modifiers.put(item, modifier);
        }

        public @Nullable TooltipModifier get(Item item) {
            return modifiers.get(item);
        }
    }
}
