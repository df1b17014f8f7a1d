// Stand-in for Minecraft API: DataComponents.
package net.minecraft.core.component;

import net.minecraft.util.Unit;
import net.minecraft.world.item.component.CustomData;

public final class DataComponents {
    public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("custom_data");
    public static final DataComponentType<Unit> UNBREAKABLE = new DataComponentType<>("unbreakable");
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>("damage");
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("max_damage");
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>("max_stack_size");

    private DataComponents() {}
}
