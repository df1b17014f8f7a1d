// Stand-in for Create API: CreateSceneBuilder (Ponder scene builder with Create's world instructions).
package com.simibubi.create.foundation.ponder;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.util.function.UnaryOperator;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.Selection;
import net.createmod.ponder.foundation.PonderScene;
import net.createmod.ponder.foundation.PonderSceneBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CreateSceneBuilder extends PonderSceneBuilder {
    private final WorldInstructions world;

    public CreateSceneBuilder(SceneBuilder baseSceneBuilder) {
        this(baseSceneBuilder.getScene());
    }

    public CreateSceneBuilder(PonderScene scene) {
        super(scene);
        world = new WorldInstructions(scene);
    }

    @Override
    public WorldInstructions world() {
        return world;
    }

    public static class WorldInstructions extends PonderWorldInstructions {
        public WorldInstructions(PonderScene scene) {
            super(scene);
        }

        // Sets the speed of every kinetic block entity in the selection.
        public void modifyKineticSpeed(Selection selection, UnaryOperator<Float> speedFunc) {
            scene.addInstruction(s -> {
                for (BlockPos p : selection.positions()) {
                    BlockEntity be = s.getWorld().getBlockEntity(p);
                    if (be instanceof KineticBlockEntity kinetic)
                        kinetic.setSpeed(speedFunc.apply(kinetic.getSpeed()));
                }
            });
        }
    }
}
