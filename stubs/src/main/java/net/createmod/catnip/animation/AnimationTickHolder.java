// Stand-in for Catnip API: AnimationTickHolder (client animation clock; advanced by tick()).
package net.createmod.catnip.animation;

public class AnimationTickHolder {
    private static int ticks;
    private static float partialTicks;

    public static void tick() { ticks++; }

    public static void reset() { ticks = 0; partialTicks = 0; }

    /**
     * Partial ticks are set by hand in this stub, while Catnip reads them from the game's frame
     * timer.
     */
    public static void setPartialTicks(float value) { partialTicks = value; }
    public static int getTicks() { return ticks; }
    public static float getPartialTicks() { return partialTicks; }
    public static float getRenderTime() { return ticks + partialTicks; }
}
