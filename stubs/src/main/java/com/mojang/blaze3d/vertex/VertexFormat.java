// Stand-in for Minecraft API: VertexFormat (element names and vertex size).
package com.mojang.blaze3d.vertex;

import java.util.List;

public class VertexFormat {
    private final String name;
    private final List<String> elements;
    private final int vertexSize;

    public VertexFormat(String name, List<String> elements, int vertexSize) {
        this.name = name;
        this.elements = List.copyOf(elements);
        this.vertexSize = vertexSize;
    }

    public List<String> getElementAttributeNames() {
        return elements;
    }

    /** Bytes per vertex. */
    public int getVertexSize() {
        return vertexSize;
    }

    /** Ints per vertex, as baked quads store them. */
    public int getIntegerSize() {
        return vertexSize / 4;
    }

    @Override
    public String toString() {
        return "VertexFormat[" + name + "]" + elements;
    }

    public enum Mode {
        LINES(2),
        TRIANGLES(3),
        QUADS(4);

        public final int primitiveLength;

        Mode(int primitiveLength) {
            this.primitiveLength = primitiveLength;
        }
    }
}
