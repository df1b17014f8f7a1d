// Stand-in for Minecraft API: TextureAtlasSprite (a named UV region of an atlas).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/**
 * A record, so sprites compare by value; Minecraft's class compares by identity.
 */
public record TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents, float u0, float u1, float v0, float v1) {
    public float getU(float fraction) { return u0 + (u1 - u0) * fraction; }
    public float getV(float fraction) { return v0 + (v1 - v0) * fraction; }
    public float getUOffset(float u) { return (u - u0) / (u1 - u0); }
    public float getVOffset(float v) { return (v - v0) / (v1 - v0); }

    @Override
    public String toString() {
        return "TextureAtlasSprite{" + contents.name() + ", u=" + u0 + ".." + u1 + ", v=" + v0 + ".." + v1 + "}";
    }
}
