// Stand-in for Minecraft API: StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

/** All states of an owner: the cartesian product of its properties' values, built once. */
public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final S any;

    private StateDefinition(S any) { this.any = any; }

    public S any() { return any; }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        // Ordered by name, so the first state and state strings are stable.
        private final Map<String, Property<?>> properties = new TreeMap<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * Only duplicate names are rejected here; the game's builder also rejects badly formed
         * property names and properties with fewer than two values.
         */
        public Builder<O, S> add(Property<?>... props) {
            for (Property<?> p : props)
                if (properties.put(p.getName(), p) != null) throw new IllegalArgumentException(owner + " has duplicate property " + p.getName());
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combos = List.of(Map.of());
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
            for (Map<Property<?>, Comparable<?>> c : combos) {
                S s = factory.apply(owner, c);
                s.states = all;
                all.put(c, s);
            }
            return new StateDefinition<>(all.get(combos.getFirst()));
        }
    }
}
