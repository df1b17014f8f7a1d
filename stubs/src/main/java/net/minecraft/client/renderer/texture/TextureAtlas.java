// Stand-in for Minecraft API: TextureAtlas (hands out one sprite per name, each in its own grid slot).
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class TextureAtlas {
    public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    public static final int GRID = 64;

    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new LinkedHashMap<>();
    private final List<TextureAtlasSprite> bySlot = new ArrayList<>();

    public TextureAtlas(ResourceLocation location) { this.location = location; }

    public synchronized TextureAtlasSprite getSprite(ResourceLocation name) {
        return sprites.computeIfAbsent(name, n -> {
            int slot = bySlot.size();
            if (slot >= GRID * GRID) throw new IllegalStateException("Stand-in atlas " + location + " is full");
            float size = 1f / GRID;
            float u0 = (slot % GRID) * size, v0 = (slot / GRID) * size;
            TextureAtlasSprite sprite = new TextureAtlasSprite(location, new SpriteContents(n), u0, u0 + size, v0, v0 + size);
            bySlot.add(sprite);
            return sprite;
        });
    }

    // Pass a point inside the region (e.g. a quad's UV centre): slot edges are shared by neighbours.
    public synchronized @Nullable TextureAtlasSprite getSpriteAt(float u, float v) {
        int col = (int) Math.floor(u * GRID), row = (int) Math.floor(v * GRID);
        int slot = row * GRID + col;
        return col >= 0 && col < GRID && slot >= 0 && slot < bySlot.size() ? bySlot.get(slot) : null;
    }
}
