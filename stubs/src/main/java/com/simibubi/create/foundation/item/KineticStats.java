// Stand-in for Create API: KineticStats (adds a kinetic block's stress impact, read when the tooltip is built).
package com.simibubi.create.foundation.item;

import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.content.kinetics.base.IRotate;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.jetbrains.annotations.Nullable;

public class KineticStats implements TooltipModifier {
    protected final Block block;

    public KineticStats(Block block) {
        this.block = block;
    }

    public static @Nullable KineticStats create(Item item) {
        if (item instanceof BlockItem blockItem && blockItem.getBlock() instanceof IRotate)
            return new KineticStats(blockItem.getBlock());
        return null;
    }

    @Override
    public void modify(ItemTooltipEvent event) {
        // Shows only the raw stress impact number; Create's tooltip rates impact as a bar and also
        // covers stress capacity and speed needs.
        double impact = BlockStressValues.getImpact(block);
        if (impact <= 0)
            return;
        String value = impact == Math.rint(impact) ? String.valueOf((long) impact) : String.valueOf(impact);
        event.getToolTip().add(Component.translatableWithFallback("create.tooltip.stressImpact", "Stress Impact: %sx RPM", value)
                .withStyle(ChatFormatting.GRAY));
    }
}
