// Stand-in for Create API: ItemDescription.
package com.simibubi.create.foundation.item;

import net.createmod.catnip.lang.FontHelper;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public class ItemDescription {
    public static class Modifier implements TooltipModifier {
        protected final Item item;
        protected final FontHelper.Palette palette;

        public Modifier(Item item, FontHelper.Palette palette) {
            this.item = item;
            this.palette = palette;
        }

        @Override
        public void modify(ItemTooltipEvent event) {
            // Adds the raw summary every time; Create shows it only while Shift is held, with
            // highlighting.
            String key = item.getDescriptionId() + ".tooltip.summary";
            if (Language.getInstance().has(key))
                event.getToolTip().add(Component.translatable(key).withStyle(palette.primary()));
        }
    }
}
