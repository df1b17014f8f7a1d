// Stand-in for Ponder API: Selection.
package net.createmod.ponder.api.scene;

import java.util.Set;

import net.minecraft.core.BlockPos;

// Resolved lazily: a layer depends on the scene bounds, which are only known once playback starts.
@FunctionalInterface
public interface Selection {
    // A fresh, mutable set on every call.
    Set<BlockPos> positions();

    default Selection substract(Selection other) {
        return () -> {
            Set<BlockPos> out = positions();
            out.removeAll(other.positions());
            return out;
        };
    }
}
