// Stand-in for Minecraft API: LevelReader.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
