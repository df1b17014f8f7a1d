// Stand-in for Create API: CasingBlock.
package com.simibubi.create.content.decoration.encasing;

import net.minecraft.world.level.block.Block;

public class CasingBlock extends Block {
    public CasingBlock(Properties properties) {
        super(properties);
    }
}
