// Stand-in for Minecraft API: SoundType.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

/**
 * Only the place sound is kept, not the break, step, hit or fall sounds.
 */
public record SoundType(float volume, float pitch, SoundEvent placeSound) {
    public static final SoundType STONE = new SoundType(1f, 1f, SoundEvents.STONE_PLACE);
    public static final SoundType WOOD = new SoundType(1f, 1f, SoundEvents.WOOD_PLACE);
    public static final SoundType METAL = new SoundType(1f, 1.5f, SoundEvents.METAL_PLACE);
    public static final SoundType COPPER = new SoundType(1f, 1f, SoundEvents.COPPER_PLACE);
    public static final SoundType NETHERITE_BLOCK = new SoundType(1f, 1f, SoundEvents.NETHERITE_BLOCK_PLACE);
}
