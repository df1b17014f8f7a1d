// Stand-in for Minecraft API: StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

import org.jetbrains.annotations.Nullable;

/** All states of an owner: the cartesian product of its properties' values, built once. */
public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final Map<String, Property<?>> propertiesByName;
    private final List<S> states;

    protected StateDefinition(O owner, Factory<O, S> factory, Map<String, Property<?>> properties) {
        this.owner = owner;
        this.propertiesByName = Collections.unmodifiableMap(properties);
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> all = new HashMap<>();
        List<S> list = new ArrayList<>();
        for (Map<Property<?>, Comparable<?>> c : combos) {
            S s = factory.create(owner, c);
            all.put(c, s);
            list.add(s);
        }
        for (S s : list) s.populateNeighbours(all);
        this.states = Collections.unmodifiableList(list);
    }

    public O getOwner() { return owner; }
    public List<S> getPossibleStates() { return states; }
    public S any() { return states.getFirst(); }
    public Collection<Property<?>> getProperties() { return propertiesByName.values(); }
    public @Nullable Property<?> getProperty(String name) { return propertiesByName.get(name); }
    @Override public String toString() { return "StateDefinition{" + owner + ", " + propertiesByName.keySet() + "}"; }

    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new HashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> add(Property<?>... props) {
            for (Property<?> p : props) {
                if (properties.containsKey(p.getName())) throw new IllegalArgumentException(owner + " has duplicate property " + p.getName());
                properties.put(p.getName(), p);
            }
            return this;
        }

        /** Properties are ordered by name, so state strings are stable. */
        public StateDefinition<O, S> create(Factory<O, S> factory) {
            Map<String, Property<?>> sorted = new LinkedHashMap<>();
            properties.keySet().stream().sorted(Comparator.naturalOrder()).forEach(n -> sorted.put(n, properties.get(n)));
            return new StateDefinition<>(owner, factory, sorted);
        }
    }
}
