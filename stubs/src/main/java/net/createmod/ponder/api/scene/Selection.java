// Stand-in for Ponder API: Selection.
package net.createmod.ponder.api.scene;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;

// Resolved lazily: a layer depends on the scene bounds, which are only known once playback starts.
public final class Selection implements Predicate<BlockPos>, Iterable<BlockPos> {
    private final Supplier<? extends Collection<BlockPos>> source;

    private Selection(Supplier<? extends Collection<BlockPos>> source) {
        this.source = source;
    }

    public static Selection of(Supplier<? extends Collection<BlockPos>> source) {
        return new Selection(source);
    }

    public static Selection cuboid(BlockPos a, BlockPos b) {
        BlockPos from = new BlockPos(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()), Math.min(a.getZ(), b.getZ()));
        BlockPos to = new BlockPos(Math.max(a.getX(), b.getX()), Math.max(a.getY(), b.getY()), Math.max(a.getZ(), b.getZ()));
        return new Selection(() -> {
            Set<BlockPos> out = new LinkedHashSet<>();
            for (int x = from.getX(); x <= to.getX(); x++)
                for (int y = from.getY(); y <= to.getY(); y++)
                    for (int z = from.getZ(); z <= to.getZ(); z++)
                        out.add(new BlockPos(x, y, z));
            return out;
        });
    }

    public Set<BlockPos> positions() {
        return new LinkedHashSet<>(source.get());
    }

    public Selection substract(Selection other) {
        return new Selection(() -> {
            Set<BlockPos> out = positions();
            out.removeAll(other.positions());
            return out;
        });
    }

    @Override
    public boolean test(BlockPos pos) {
        return positions().contains(pos.immutable());
    }

    @Override
    public Iterator<BlockPos> iterator() {
        return positions().iterator();
    }
}
