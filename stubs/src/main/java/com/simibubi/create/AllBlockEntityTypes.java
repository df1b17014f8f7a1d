// Stand-in for Create API: AllBlockEntityTypes.
package com.simibubi.create;

import com.simibubi.create.content.decoration.copycat.CopycatBlockEntity;
import com.simibubi.create.content.fluids.pipes.FluidPipeBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.SimpleKineticBlockEntity;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.BlockEntityEntry;

public class AllBlockEntityTypes {
    private static final CreateRegistrate REGISTRATE = Create.REGISTRATE;

    /**
     * These entries attach no renderer or visual, unlike Create's, which give each kinetic block
     * entity both.
     */
    public static final BlockEntityEntry<SimpleKineticBlockEntity> BRACKETED_KINETIC = REGISTRATE
            .blockEntity("simple_kinetic", SimpleKineticBlockEntity::new)
            .validBlocks(AllBlocks.SHAFT, AllBlocks.COGWHEEL, AllBlocks.LARGE_COGWHEEL)
            .register();
    public static final BlockEntityEntry<KineticBlockEntity> ENCASED_SHAFT = REGISTRATE
            .blockEntity("encased_shaft", KineticBlockEntity::new)
            .validBlocks(AllBlocks.ANDESITE_ENCASED_SHAFT, AllBlocks.BRASS_ENCASED_SHAFT)
            .register();
    public static final BlockEntityEntry<SimpleKineticBlockEntity> ENCASED_COGWHEEL = REGISTRATE
            .blockEntity("encased_cogwheel", SimpleKineticBlockEntity::new)
            .validBlocks(AllBlocks.ANDESITE_ENCASED_COGWHEEL, AllBlocks.BRASS_ENCASED_COGWHEEL)
            .register();
    public static final BlockEntityEntry<SimpleKineticBlockEntity> ENCASED_LARGE_COGWHEEL = REGISTRATE
            .blockEntity("encased_large_cogwheel", SimpleKineticBlockEntity::new)
            .validBlocks(AllBlocks.ANDESITE_ENCASED_LARGE_COGWHEEL, AllBlocks.BRASS_ENCASED_LARGE_COGWHEEL)
            .register();
    public static final BlockEntityEntry<GearboxBlockEntity> GEARBOX = REGISTRATE
            .blockEntity("gearbox", GearboxBlockEntity::new)
            .validBlocks(AllBlocks.GEARBOX)
            .register();
    public static final BlockEntityEntry<FluidPipeBlockEntity> FLUID_PIPE = REGISTRATE
            .blockEntity("fluid_pipe", FluidPipeBlockEntity::new)
            .validBlocks(AllBlocks.FLUID_PIPE)
            .register();
    public static final BlockEntityEntry<FluidPipeBlockEntity> ENCASED_FLUID_PIPE = REGISTRATE
            .blockEntity("encased_fluid_pipe", FluidPipeBlockEntity::new)
            .validBlocks(AllBlocks.ENCASED_FLUID_PIPE)
            .register();
    public static final BlockEntityEntry<BeltBlockEntity> BELT = REGISTRATE
            .blockEntity("belt", BeltBlockEntity::new)
            .validBlocks(AllBlocks.BELT)
            .register();
    /**
     * Only the panel here; Create also lists the copycat step.
     */
    public static final BlockEntityEntry<CopycatBlockEntity> COPYCAT = REGISTRATE
            .blockEntity("copycat", CopycatBlockEntity::new)
            .validBlocks(AllBlocks.COPYCAT_PANEL)
            .register();

    // Loading the class builds every entry above.
    public static void register() {
    }
}
