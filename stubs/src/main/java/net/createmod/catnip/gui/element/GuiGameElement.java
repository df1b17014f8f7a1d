// Stand-in for Catnip API: GuiGameElement (draws a model in a GUI; records it on the GuiGraphics).
package net.createmod.catnip.gui.element;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RecordedDraw;

public class GuiGameElement {
    public static GuiRenderBuilder of(PartialModel partial) { return new GuiRenderBuilder(partial); }

    public static class GuiRenderBuilder {
        private final PartialModel partial;
        private double xRot, yRot, zRot;
        private double scale = 1;

        protected GuiRenderBuilder(PartialModel partial) { this.partial = partial; }

        /** Rotation in degrees, applied about the block's centre. */
        public GuiRenderBuilder rotateBlock(double xRot, double yRot, double zRot) {
            this.xRot = xRot;
            this.yRot = yRot;
            this.zRot = zRot;
            return this;
        }

        public GuiRenderBuilder scale(double scale) { this.scale = scale; return this; }

        public void render(GuiGraphics graphics) {
            PoseStack ms = graphics.pose();
            ms.pushPose();
            ms.scale((float) scale, (float) scale, (float) scale);
            ms.translate(0.5, 0.5, 0.5);
            ms.mulPose(Axis.XP.rotationDegrees((float) xRot));
            ms.mulPose(Axis.YP.rotationDegrees((float) yRot));
            ms.mulPose(Axis.ZP.rotationDegrees((float) zRot));
            ms.translate(-0.5, -0.5, -0.5);
            // This stub only records the model as a GUI_MODEL draw, unlike Catnip, which renders
            // the model's quads with the pose set up above.
            graphics.record(RecordedDraw.Kind.GUI_MODEL, partial, null, 0, 0);
            ms.popPose();
        }
    }
}
