// Stand-in for Minecraft API: LevelEvent, the ids passed to Level.levelEvent.
package net.minecraft.world.level.block;

public class LevelEvent {
    public static final int PARTICLES_DESTROY_BLOCK = 2001;
}
