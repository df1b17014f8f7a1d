// Stand-in for Minecraft API: SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent ITEM_FRAME_ROTATE_ITEM = register("entity.item_frame.rotate_item");
    public static final SoundEvent COPPER_BREAK = register("block.copper.break");
    public static final SoundEvent COPPER_PLACE = register("block.copper.place");
    public static final SoundEvent STONE_BREAK = register("block.stone.break");
    public static final SoundEvent STONE_PLACE = register("block.stone.place");
    public static final SoundEvent WOOD_PLACE = register("block.wood.place");
    public static final SoundEvent METAL_PLACE = register("block.metal.place");
    public static final SoundEvent NETHERITE_BLOCK_PLACE = register("block.netherite_block.place");

    private SoundEvents() {}

    private static SoundEvent register(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        return BuiltInRegistries.SOUND_EVENT.register(id, SoundEvent.createVariableRangeEvent(id));
    }
}
