// Stand-in for Minecraft API: SoundType.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public class SoundType {
    public static final SoundType STONE = new SoundType("stone", 1f, 1f, SoundEvents.STONE_BREAK, SoundEvents.STONE_PLACE);
    public static final SoundType WOOD = new SoundType("wood", 1f, 1f, SoundEvents.WOOD_BREAK, SoundEvents.WOOD_PLACE);
    public static final SoundType METAL = new SoundType("metal", 1f, 1.5f, SoundEvents.METAL_BREAK, SoundEvents.METAL_PLACE);
    public static final SoundType COPPER = new SoundType("copper", 1f, 1f, SoundEvents.COPPER_BREAK, SoundEvents.COPPER_PLACE);
    public static final SoundType NETHERITE_BLOCK = new SoundType("netherite_block", 1f, 1f, SoundEvents.NETHERITE_BLOCK_BREAK, SoundEvents.NETHERITE_BLOCK_PLACE);

    private final String name;
    public final float volume;
    public final float pitch;
    private final SoundEvent breakSound;
    private final SoundEvent placeSound;

    public SoundType(String name, float volume, float pitch, SoundEvent breakSound, SoundEvent placeSound) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.placeSound = placeSound;
    }

    public String getName() { return name; }
    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
    public SoundEvent getBreakSound() { return breakSound; }
    public SoundEvent getPlaceSound() { return placeSound; }
    @Override public String toString() { return "SoundType{" + name + "}"; }
}
