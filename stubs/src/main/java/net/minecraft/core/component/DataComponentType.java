// Stand-in for Minecraft API: DataComponentType (a typed key for an item stack's data component).
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
