// Stand-in for Minecraft API: DataComponentType.
package net.minecraft.core.component;

/** A typed key for an item stack's data component. */
public final class DataComponentType<T> {
    private final String name;

    public DataComponentType(String name) { this.name = name; }

    public String getName() { return name; }
    @Override public String toString() { return "minecraft:" + name; }
}
