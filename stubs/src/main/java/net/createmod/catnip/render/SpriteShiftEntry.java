// Stand-in for Catnip API: SpriteShiftEntry (moves UVs from one block-atlas sprite to another).
package net.createmod.catnip.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class SpriteShiftEntry {
    protected ResourceLocation originalTextureLocation;
    protected ResourceLocation targetTextureLocation;

    public void set(ResourceLocation originalTextureLocation, ResourceLocation targetTextureLocation) {
        this.originalTextureLocation = originalTextureLocation;
        this.targetTextureLocation = targetTextureLocation;
    }

    // Resolved through the atlas on each call; the atlas hands out one instance per name.
    public TextureAtlasSprite getOriginal() {
        return Minecraft.getInstance().getTextureAtlas(TextureAtlas.LOCATION_BLOCKS).apply(originalTextureLocation);
    }

    public TextureAtlasSprite getTarget() {
        return Minecraft.getInstance().getTextureAtlas(TextureAtlas.LOCATION_BLOCKS).apply(targetTextureLocation);
    }

    public float getTargetU(float localU) { return getTarget().getU(getOriginal().getUOffset(localU)); }
    public float getTargetV(float localV) { return getTarget().getV(getOriginal().getVOffset(localV)); }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + originalTextureLocation + " -> " + targetTextureLocation + "}";
    }
}
