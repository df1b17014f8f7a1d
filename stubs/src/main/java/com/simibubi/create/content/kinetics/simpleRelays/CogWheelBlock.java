// Stand-in for Create API: CogWheelBlock (small and large cogwheels).
package com.simibubi.create.content.kinetics.simpleRelays;

public class CogWheelBlock extends ShaftBlock {
    private final boolean isLarge;

    protected CogWheelBlock(boolean large, Properties properties) {
        super(properties);
        this.isLarge = large;
    }

    public static CogWheelBlock small(Properties properties) {
        return new CogWheelBlock(false, properties);
    }

    public static CogWheelBlock large(Properties properties) {
        return new CogWheelBlock(true, properties);
    }

    public boolean isLargeCog() {
        return isLarge;
    }

    public boolean isSmallCog() {
        return !isLarge;
    }
}
