// Stand-in for Minecraft API: DataComponentMap (a read-only copy of a stack's components).
package net.minecraft.core.component;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public record DataComponentMap(Map<DataComponentType<?>, Object> map) {
    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(DataComponentType<? extends T> type) { return (T) map.get(type); }
}
