// Stand-in for Create API: CasingConnectivity.
package com.simibubi.create.content.decoration.encasing;

import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.BiPredicate;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** Per block: the casing sprite its faces show and which faces may join neighbouring casings. */
public class CasingConnectivity {
    private final Map<Block, Entry> entries = new IdentityHashMap<>();

    public @Nullable Entry get(BlockState state) {
        return entries.get(state.getBlock());
    }

    public void makeCasing(Block block, CTSpriteShiftEntry casing) {
        make(block, casing, (state, face) -> true);
    }

    public void make(Block block, CTSpriteShiftEntry casing) {
        make(block, casing, (state, face) -> true);
    }

    public void make(Block block, CTSpriteShiftEntry casing, BiPredicate<BlockState, Direction> predicate) {
        entries.put(block, new Entry(block, casing, predicate));
    }

    public static class Entry {
        private final Block block;
        private final CTSpriteShiftEntry casing;
        private final BiPredicate<BlockState, Direction> predicate;

        private Entry(Block block, CTSpriteShiftEntry casing, BiPredicate<BlockState, Direction> predicate) {
            this.block = block;
            this.casing = casing;
            this.predicate = predicate;
        }

        public Block getBlock() {
            return block;
        }

        public CTSpriteShiftEntry getCasing() {
            return casing;
        }

        public boolean isSideValid(BlockState state, Direction face) {
            return predicate.test(state, face);
        }
    }
}
