// Stand-in for Minecraft API: MapColor.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0, 0);
    public static final MapColor STONE = new MapColor(11, 0x707070);
    public static final MapColor WOOD = new MapColor(13, 0x8F7748);
    public static final MapColor METAL = new MapColor(6, 0xA7A7A7);
    public static final MapColor COLOR_ORANGE = new MapColor(15, 0xD87F33);
    public static final MapColor PODZOL = new MapColor(34, 0x815631);
    public static final MapColor TERRACOTTA_LIGHT_GRAY = new MapColor(44, 0x876B62);
    public static final MapColor COLOR_GRAY = new MapColor(21, 0x4C4C4C);
    public static final MapColor COLOR_YELLOW = new MapColor(18, 0xE5E533);

    public final int id;
    public final int col;

    private MapColor(int id, int col) {
        this.id = id;
        this.col = col;
    }

    @Override public String toString() { return "MapColor{" + id + "}"; }
}
