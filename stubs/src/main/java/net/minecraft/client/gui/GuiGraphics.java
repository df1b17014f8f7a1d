// Stand-in for Minecraft API: GuiGraphics (records GUI draws with the pose at the call).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RecordedDraw;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.ItemDecoratorHandler;

import org.jetbrains.annotations.Nullable;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final List<RecordedDraw> draws = new ArrayList<>();

    public PoseStack pose() { return pose; }

    public void renderItem(ItemStack stack, int x, int y) {
        if (stack.isEmpty()) return;
        record(RecordedDraw.Kind.GUI_ITEM, stack.copy(), null, x, y);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        String s = text.getString();
        record(RecordedDraw.Kind.GUI_TEXT, s, color, x, y);
        // Returns the x just past the text, one pixel further with a shadow.
        return x + font.width(s) + (dropShadow ? 1 : 0);
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        if (stack.isEmpty()) return;
        // Only the NeoForge item decorators run here, and nothing is drawn or recorded for the
        // stack count, durability bar or cooldown, which Minecraft draws before calling them.
        ItemDecoratorHandler.of(stack).render(this, font, stack, x, y);
    }

    public void record(RecordedDraw.Kind kind, Object subject, @Nullable Object detail, int x, int y) {
        draws.add(new RecordedDraw(kind, subject, detail, pose.last().pose(), x, y, 0, 0));
    }

    public List<RecordedDraw> getDraws() { return draws; }
}
