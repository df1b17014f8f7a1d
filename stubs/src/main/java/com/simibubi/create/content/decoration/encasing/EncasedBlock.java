// Stand-in for Create API: EncasedBlock.
package com.simibubi.create.content.decoration.encasing;

import net.minecraft.world.level.block.Block;

public interface EncasedBlock {
    Block getCasing();
}
