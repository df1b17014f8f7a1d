// Stand-in for Create API: BlockHelper.
package com.simibubi.create.foundation.utility;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockHelper {
    public static BlockState copyProperties(BlockState from, BlockState to) {
        for (Property<?> property : from.getProperties())
            if (to.hasProperty(property))
                to = copyProperty(property, from, to);
        return to;
    }

    private static <T extends Comparable<T>> BlockState copyProperty(Property<T> property, BlockState from, BlockState to) {
        return to.setValue(property, from.getValue(property));
    }
}
