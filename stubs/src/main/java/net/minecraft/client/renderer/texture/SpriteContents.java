// Stand-in for Minecraft API: SpriteContents (a sprite's name; no pixels).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record SpriteContents(ResourceLocation name) {}
