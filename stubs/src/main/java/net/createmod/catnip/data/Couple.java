// Stand-in for Catnip API: Couple (an ordered pair of the same type).
package net.createmod.catnip.data;

public class Couple<T> {
    private final T first;
    private final T second;

    protected Couple(T first, T second) {
        this.first = first;
        this.second = second;
    }

    public static <T> Couple<T> create(T first, T second) {
        return new Couple<>(first, second);
    }

    public T get(boolean first) {
        return first ? this.first : second;
    }

    public T getFirst() {
        return first;
    }
}
