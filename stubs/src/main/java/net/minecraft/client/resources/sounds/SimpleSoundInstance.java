// Stand-in for Minecraft API: SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class SimpleSoundInstance implements SoundInstance {
    private final ResourceLocation location;
    private final SoundSource source;
    private final float volume, pitch;
    private final boolean relative;

    public SimpleSoundInstance(ResourceLocation location, SoundSource source, float volume, float pitch, boolean relative) {
        this.location = location;
        this.source = source;
        this.volume = volume;
        this.pitch = pitch;
        this.relative = relative;
    }

    /** A non-positional UI sound; note pitch comes before volume. */
    public static SimpleSoundInstance forUI(SoundEvent sound, float pitch, float volume) {
        return new SimpleSoundInstance(sound.getLocation(), SoundSource.MASTER, volume, pitch, true);
    }

    @Override public ResourceLocation getLocation() { return location; }
    @Override public SoundSource getSource() { return source; }
    @Override public float getVolume() { return volume; }
    @Override public float getPitch() { return pitch; }
    public boolean isRelative() { return relative; }

    @Override
    public String toString() {
        return "SimpleSoundInstance{" + location + ", volume=" + volume + ", pitch=" + pitch + "}";
    }
}
