// Stand-in for Registrate API: NonNullUnaryOperator.
package com.tterrag.registrate.util.nullness;

@FunctionalInterface
public interface NonNullUnaryOperator<T> extends NonNullFunction<T, T> {
}
