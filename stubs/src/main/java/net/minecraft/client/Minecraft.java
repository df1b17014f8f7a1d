// Stand-in for Minecraft API: Minecraft (the client singleton; renderers record instead of drawing).
package net.minecraft.client;

import java.util.function.Function;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public class Minecraft {
    // Baked models and atlas sprites outlive reset(): sprite identity must stay stable for the run.
    private static final ModelManager MODEL_MANAGER = new ModelManager();
    private static Minecraft instance;

    public @Nullable LocalPlayer player;
    public @Nullable ClientLevel level;
    public @Nullable HitResult hitResult;
    public Font font = new Font();

    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final SoundManager soundManager = new SoundManager();

    private Minecraft() {}

    public static synchronized Minecraft getInstance() { if (instance == null) instance = new Minecraft(); return instance; }

    /** Stand-in: a fresh client (no player/level/hit, empty draw and sound records); models and sprites are kept. */
    public static synchronized void reset() { instance = new Minecraft(); }

    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public SoundManager getSoundManager() { return soundManager; }
    public ModelManager getModelManager() { return MODEL_MANAGER; }

    public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation location) {
        return MODEL_MANAGER.getAtlas(location)::getSprite;
    }
}
