// Stand-in for Minecraft API: MultiBufferSource (only passed along: renderers record, they write no vertices).
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
