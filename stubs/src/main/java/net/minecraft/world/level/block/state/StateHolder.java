// Stand-in for Minecraft API: StateHolder.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

/** One combination of property values for an owner; setValue returns the owner's interned state. */
public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    // Every state of the owner by its values, shared by all of them (set by StateDefinition).
    Map<Map<Property<?>, Comparable<?>>, S> states;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Collection<Property<?>> getProperties() { return values.keySet(); }
    public Map<Property<?>, Comparable<?>> getValues() { return Collections.unmodifiableMap(values); }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!hasProperty(property)) throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + this);
        return property.getValueClass().cast(values.get(property));
    }

    public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> key = new HashMap<>(values);
        key.put(property, value);
        S s = states.get(key);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + this);
        return s;
    }
}
