// Stand-in for Minecraft API: GlStateManager blend factors.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public enum SourceFactor {
        /**
         * Only three factors in each enum here, while Minecraft's enums list the full OpenGL set.
         */
        ONE(1), SRC_ALPHA(770), ZERO(0);

        public final int value;

        SourceFactor(int value) { this.value = value; }
    }

    public enum DestFactor {
        ONE(1), ONE_MINUS_SRC_ALPHA(771), ZERO(0);

        public final int value;

        DestFactor(int value) { this.value = value; }
    }
}
