// Stand-in for Minecraft API: GuiGraphics (records GUI draws with the pose at the call).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RecordedDraw;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.ItemDecoratorHandler;

import org.jetbrains.annotations.Nullable;

public class GuiGraphics {
    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();
    private final List<RecordedDraw> draws = new ArrayList<>();

    public GuiGraphics() {
        this(Minecraft.getInstance());
    }

    public GuiGraphics(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public PoseStack pose() {
        return pose;
    }

    public void renderItem(ItemStack stack, int x, int y) {
        if (stack.isEmpty()) return;
        record(RecordedDraw.Kind.GUI_ITEM, stack.copy(), null, x, y);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        return drawString(font, text, x, y, color, true);
    }

    public int drawString(Font font, @Nullable String text, int x, int y, int color, boolean dropShadow) {
        if (text == null) return 0;
        record(RecordedDraw.Kind.GUI_TEXT, text, color, x, y);
        // Returns the x just past the text, one pixel further with a shadow.
        return x + font.width(text) + (dropShadow ? 1 : 0);
    }

    /** Runs the item decorators registered for the stack's item (RegisterItemDecorationsEvent). */
    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        if (stack.isEmpty()) return;
        ItemDecoratorHandler.of(stack).render(this, font, stack, x, y);
    }

    /** Stand-in: adds a record with the pose at this moment. */
    public void record(RecordedDraw.Kind kind, Object subject, @Nullable Object detail, int x, int y) {
        draws.add(new RecordedDraw(kind, subject, detail, pose.last().pose(), x, y, 0, 0));
    }

    /** Stand-in: every draw so far (GUI_ITEM, GUI_TEXT, GUI_MODEL). */
    public List<RecordedDraw> getDraws() {
        return draws;
    }

    public Minecraft minecraft() {
        return minecraft;
    }
}
