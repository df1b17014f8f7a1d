// Stand-in for Minecraft API: BakedQuad (vertex data in DefaultVertexFormat.BLOCK layout + sprite).
package net.minecraft.client.renderer.block.model;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

import org.jetbrains.annotations.Nullable;

public class BakedQuad {
    /** Ints per vertex (DefaultVertexFormat.BLOCK): x, y, z, color, u, v, light, normal. */
    public static final int STRIDE = 8;

    protected final int[] vertices;
    protected final int tintIndex;
    protected final Direction direction;
    protected final TextureAtlasSprite sprite;
    private final boolean shade;

    public BakedQuad(int[] vertices, int tintIndex, Direction direction, TextureAtlasSprite sprite, boolean shade) {
        this.vertices = vertices;
        this.tintIndex = tintIndex;
        this.direction = direction;
        this.sprite = sprite;
        this.shade = shade;
    }

    public int[] getVertices() { return vertices; }
    public int getTintIndex() { return tintIndex; }
    public Direction getDirection() { return direction; }
    public TextureAtlasSprite getSprite() { return sprite; }
    public boolean isShade() { return shade; }
    public float getU(int vertex) { return Float.intBitsToFloat(vertices[vertex * STRIDE + 4]); }
    public float getV(int vertex) { return Float.intBitsToFloat(vertices[vertex * STRIDE + 5]); }

    /** Stand-in: the atlas sprite whose region the quad's UVs actually sit in (they can differ from getSprite() after a UV shift). */
    public @Nullable TextureAtlasSprite getUVSprite() {
        float u = 0, v = 0;
        int count = vertices.length / STRIDE;
        for (int i = 0; i < count; i++) {
            u += getU(i);
            v += getV(i);
        }
        return Minecraft.getInstance().getModelManager().getAtlas(sprite.atlasLocation()).getSpriteAt(u / count, v / count);
    }

    // Equal by content, so a model asked twice yields quads that List.removeAll can match.
    @Override
    public boolean equals(Object o) {
        return o instanceof BakedQuad q && tintIndex == q.tintIndex && shade == q.shade && direction == q.direction
                && sprite == q.sprite && Arrays.equals(vertices, q.vertices);
    }

    @Override public int hashCode() { return Objects.hash(Arrays.hashCode(vertices), tintIndex, direction, sprite, shade); }

    @Override
    public String toString() {
        return "BakedQuad{" + direction + ", " + sprite.contents().name() + "}";
    }
}
