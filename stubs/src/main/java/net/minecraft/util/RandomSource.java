// Stand-in for Minecraft API: RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() { return new JavaRandom(new Random()); }
    static RandomSource create(long seed) { return new JavaRandom(new Random(seed)); }

    int nextInt();
    int nextInt(int bound);
    long nextLong();
    float nextFloat();
    double nextDouble();
    boolean nextBoolean();
    double nextGaussian();
    void setSeed(long seed);

    default int nextIntBetweenInclusive(int min, int max) { return min + nextInt(max - min + 1); }

    /** Backed by java.util.Random. */
    final class JavaRandom implements RandomSource {
        private final Random random;
        JavaRandom(Random random) { this.random = random; }
        @Override public int nextInt() { return random.nextInt(); }
        @Override public int nextInt(int bound) { return random.nextInt(bound); }
        @Override public long nextLong() { return random.nextLong(); }
        @Override public float nextFloat() { return random.nextFloat(); }
        @Override public double nextDouble() { return random.nextDouble(); }
        @Override public boolean nextBoolean() { return random.nextBoolean(); }
        @Override public double nextGaussian() { return random.nextGaussian(); }
        @Override public void setSeed(long seed) { random.setSeed(seed); }
    }
}
