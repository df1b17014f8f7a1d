// Stand-in for Minecraft API: VertexFormat (element names and vertex size).
package com.mojang.blaze3d.vertex;

import java.util.List;

public class VertexFormat {
    private final String name;
    private final List<String> elements;
    private final int vertexSize;

    public VertexFormat(String name, List<String> elements, int vertexSize) {
        this.name = name;
        this.elements = elements;
        this.vertexSize = vertexSize;
    }

    public int getIntegerSize() { return vertexSize / 4; }
    @Override public String toString() { return "VertexFormat[" + name + "]" + elements; }

    /**
     * Only QUADS here; Minecraft's Mode also lists line and triangle modes.
     */
    public enum Mode { QUADS }
}
