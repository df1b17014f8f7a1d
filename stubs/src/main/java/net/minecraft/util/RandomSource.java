// Stand-in for Minecraft API: RandomSource.
package net.minecraft.util;

import java.util.Random;

@FunctionalInterface
public interface RandomSource {
    static RandomSource create() { return new Random()::nextFloat; }
    static RandomSource create(long seed) { return new Random(seed)::nextFloat; }

    /**
     * Only nextFloat, unlike the game's.
     */
    float nextFloat();
}
