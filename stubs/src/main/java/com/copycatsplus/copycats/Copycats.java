// Stand-in for Copycats+ API: Copycats (the @Mod class; the loader builds it only when copycats is present).
package com.copycatsplus.copycats;

import com.copycatsplus.copycats.content.copycat.slab.CopycatSlabBlock;
import com.copycatsplus.copycats.foundation.copycat.multistate.MultiStateCopycatBlockEntity;
import com.simibubi.create.foundation.data.SharedProperties;
import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(Copycats.MODID)
public class Copycats {
    public static final String MODID = "copycats";
    private static final Registrate REGISTRATE = Registrate.create(MODID);

    public static final BlockEntry<CopycatSlabBlock> COPYCAT_SLAB = REGISTRATE.block("copycat_slab", CopycatSlabBlock::new)
            .initialProperties(SharedProperties::stone)
            .properties(BlockBehaviour.Properties::noOcclusion)
            .simpleItem()
            .register();

    public static final BlockEntityEntry<MultiStateCopycatBlockEntity> MULTI_STATE_COPYCAT = REGISTRATE
            .blockEntity("multistate_copycat", MultiStateCopycatBlockEntity::new)
            .validBlocks(COPYCAT_SLAB)
            .register();

    public Copycats(IEventBus modEventBus, ModContainer container) {
        REGISTRATE.registerEventListeners(modEventBus);
    }
}
