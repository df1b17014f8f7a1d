// Stand-in for Minecraft API: Property.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import net.minecraft.util.StringRepresentable;

/** A named block state property with a fixed, ordered set of values. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;
    private final List<T> values;

    protected Property(String name, Class<T> clazz, List<T> values) {
        this.name = name;
        this.clazz = clazz;
        this.values = values;
    }

    public String getName() { return name; }
    public Class<T> getValueClass() { return clazz; }
    public Collection<T> getPossibleValues() { return values; }
    /**
     * Concrete in this stub (serialized name, else toString); Minecraft's Property leaves it
     * abstract for each subclass to supply.
     */
    public String getName(T value) { return value instanceof StringRepresentable s ? s.getSerializedName() : value.toString(); }

    @Override public boolean equals(Object o) {
        return o instanceof Property<?> p && name.equals(p.name) && clazz == p.clazz && values.equals(p.values);
    }
    @Override public int hashCode() { return Objects.hash(name, clazz, values); }
    @Override public String toString() { return name; }
}
