// Stand-in for Minecraft API: SoundSource.
package net.minecraft.sounds;

public enum SoundSource { BLOCKS, PLAYERS }
