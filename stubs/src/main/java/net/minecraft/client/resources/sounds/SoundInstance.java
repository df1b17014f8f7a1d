// Stand-in for Minecraft API: SoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    ResourceLocation getLocation();

    float getVolume();

    float getPitch();
}
