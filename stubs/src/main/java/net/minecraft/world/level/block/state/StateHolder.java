// Stand-in for Minecraft API: StateHolder.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.state.properties.Property;

/** One combination of property values for an owner; every neighbour state is pre-linked, so setValue returns interned states. */
public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    private Map<Property<?>, Map<Comparable<?>, S>> neighbours = Map.of();

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = Collections.unmodifiableMap(values);
    }

    public Collection<Property<?>> getProperties() { return values.keySet(); }
    public Map<Property<?>, Comparable<?>> getValues() { return values; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        return property.getValueClass().cast(v);
    }

    public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) {
        Map<Comparable<?>, S> row = neighbours.get(property);
        if (row == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        S s = row.get(value);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this + ", it is not an allowed value");
        return s;
    }

    /** Next value of the property in its value order (wraps). */
    public <T extends Comparable<T>> S cycle(Property<T> property) {
        T cur = getValue(property);
        var it = property.getPossibleValues().iterator();
        T first = null;
        while (it.hasNext()) {
            T v = it.next();
            if (first == null) first = v;
            if (v.equals(cur)) return setValue(property, it.hasNext() ? it.next() : first);
        }
        return setValue(property, first);
    }

    /** Called once by StateDefinition with all states of the owner. */
    void populateNeighbours(Map<Map<Property<?>, Comparable<?>>, S> all) {
        Map<Property<?>, Map<Comparable<?>, S>> table = new HashMap<>();
        for (Property<?> p : values.keySet()) {
            Map<Comparable<?>, S> row = new HashMap<>();
            for (Comparable<?> v : p.getPossibleValues()) {
                Map<Property<?>, Comparable<?>> key = new HashMap<>(values);
                key.put(p, v);
                row.put(v, all.get(key));
            }
            table.put(p, row);
        }
        this.neighbours = table;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected String valuesString() {
        return values.entrySet().stream()
            .map(e -> e.getKey().getName() + "=" + ((Property) e.getKey()).getName((Comparable) e.getValue()))
            .collect(Collectors.joining(","));
    }
}
