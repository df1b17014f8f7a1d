// Stand-in for Minecraft API: SimpleBakedModel (a fixed quad list).
package net.minecraft.client.resources.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class SimpleBakedModel implements BakedModel {
    // Unit-cube corners per face, in the order the UVs below are assigned.
    private static final float[][][] CORNERS = {
            {{0, 0, 1}, {0, 0, 0}, {1, 0, 0}, {1, 0, 1}}, // DOWN
            {{0, 1, 0}, {0, 1, 1}, {1, 1, 1}, {1, 1, 0}}, // UP
            {{1, 1, 0}, {1, 0, 0}, {0, 0, 0}, {0, 1, 0}}, // NORTH
            {{0, 1, 1}, {0, 0, 1}, {1, 0, 1}, {1, 1, 1}}, // SOUTH
            {{0, 1, 0}, {0, 0, 0}, {0, 0, 1}, {0, 1, 1}}, // WEST
            {{1, 1, 1}, {1, 0, 1}, {1, 0, 0}, {1, 1, 0}}, // EAST
    };

    private final List<BakedQuad> unculledFaces;
    private final TextureAtlasSprite particleIcon;

    /**
     * Minecraft's constructor also takes per-side culled faces, ambient occlusion, gui-3d,
     * transforms and overrides; this one keeps only unculled quads and the particle sprite.
     */
    public SimpleBakedModel(List<BakedQuad> unculledFaces, TextureAtlasSprite particleIcon) {
        this.unculledFaces = List.copyOf(unculledFaces);
        this.particleIcon = particleIcon;
    }

    /** Stand-in bake: a unit cube with one unculled quad per face (getQuads(state, null, rand) holds all six). */
    public static SimpleBakedModel cube(Function<Direction, TextureAtlasSprite> sprites) {
        List<BakedQuad> quads = new ArrayList<>();
        for (Direction d : Direction.values()) quads.add(faceQuad(d, sprites.apply(d)));
        return new SimpleBakedModel(quads, sprites.apply(Direction.UP));
    }

    private static BakedQuad faceQuad(Direction face, TextureAtlasSprite sprite) {
        float[][] corners = CORNERS[face.get3DDataValue()];
        float[][] uvs = {{sprite.u0(), sprite.v0()}, {sprite.u0(), sprite.v1()}, {sprite.u1(), sprite.v1()}, {sprite.u1(), sprite.v0()}};
        int normal = (face.getStepX() * 127 & 0xFF) | (face.getStepY() * 127 & 0xFF) << 8 | (face.getStepZ() * 127 & 0xFF) << 16;
        int[] data = new int[4 * BakedQuad.STRIDE];
        for (int v = 0; v < 4; v++) {
            int o = v * BakedQuad.STRIDE;
            data[o] = Float.floatToRawIntBits(corners[v][0]);
            data[o + 1] = Float.floatToRawIntBits(corners[v][1]);
            data[o + 2] = Float.floatToRawIntBits(corners[v][2]);
            data[o + 3] = -1;
            data[o + 4] = Float.floatToRawIntBits(uvs[v][0]);
            data[o + 5] = Float.floatToRawIntBits(uvs[v][1]);
            data[o + 7] = normal;
        }
        return new BakedQuad(data, -1, face, sprite, true);
    }

    @Override
    public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource rand) {
        // Culled faces are not modelled: a non-null side always gives an empty list, where
        // Minecraft returns that side's culled quads.
        return side == null ? unculledFaces : List.of();
    }

    @Override public TextureAtlasSprite getParticleIcon() { return particleIcon; }
}
