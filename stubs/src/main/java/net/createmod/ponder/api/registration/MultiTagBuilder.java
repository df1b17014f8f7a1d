// Stand-in for Ponder API: MultiTagBuilder.
package net.createmod.ponder.api.registration;

public interface MultiTagBuilder {
    interface Tag<T> {
        Tag<T> add(T component);
    }
}
