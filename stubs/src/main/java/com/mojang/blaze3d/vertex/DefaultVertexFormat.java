// Stand-in for Minecraft API: DefaultVertexFormat.
package com.mojang.blaze3d.vertex;

import java.util.List;

public class DefaultVertexFormat {
    /** 8 ints per vertex: x, y, z, color, u, v, light, normal. */
    public static final VertexFormat BLOCK = new VertexFormat("BLOCK", List.of("Position", "Color", "UV0", "UV2", "Normal", "Padding"), 32);
    public static final VertexFormat POSITION_COLOR = new VertexFormat("POSITION_COLOR", List.of("Position", "Color"), 16);
}
