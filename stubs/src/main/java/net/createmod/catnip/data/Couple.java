// Stand-in for Catnip API: Couple (an ordered pair of the same type).
package net.createmod.catnip.data;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;

public class Couple<T> implements Iterable<T> {
    private T first;
    private T second;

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

    public T getSecond() {
        return second;
    }

    public void set(boolean first, T value) {
        if (first)
            this.first = value;
        else
            second = value;
    }

    public <S> Couple<S> map(Function<T, S> function) {
        return new Couple<>(function.apply(first), function.apply(second));
    }

    @Override
    public void forEach(Consumer<? super T> consumer) {
        consumer.accept(first);
        consumer.accept(second);
    }

    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(first, second).iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Couple<?> c && Objects.equals(first, c.first) && Objects.equals(second, c.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
