// Stand-in for Minecraft API: MapColor (names only: blocks do not keep a map colour here).
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor STONE = new MapColor();
    public static final MapColor WOOD = new MapColor();
    public static final MapColor METAL = new MapColor();
    public static final MapColor COLOR_ORANGE = new MapColor();
    public static final MapColor PODZOL = new MapColor();
    public static final MapColor TERRACOTTA_LIGHT_GRAY = new MapColor();
    public static final MapColor COLOR_GRAY = new MapColor();

    private MapColor() {}
}
