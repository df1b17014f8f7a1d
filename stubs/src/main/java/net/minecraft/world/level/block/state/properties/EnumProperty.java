// Stand-in for Minecraft API: EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    protected EnumProperty(String name, Class<T> clazz, List<T> values) { super(name, clazz, values); }

    /** No values given: all of the enum's constants. */
    @SafeVarargs
    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> clazz, T... values) {
        return new EnumProperty<>(name, clazz, List.of(values.length == 0 ? clazz.getEnumConstants() : values));
    }
}
