// Stand-in for Create API: CreateSceneBuilder (Ponder scene builder with Create's world instructions).
package com.simibubi.create.foundation.ponder;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.util.function.UnaryOperator;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.Selection;
import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.core.BlockPos;

public class CreateSceneBuilder extends SceneBuilder {
    private final WorldInstructions world;

    public CreateSceneBuilder(SceneBuilder baseSceneBuilder) {
        super(baseSceneBuilder.getScene());
        world = new WorldInstructions(scene);
    }

    @Override
    public WorldInstructions world() {
        return world;
    }

    public static class WorldInstructions extends net.createmod.ponder.api.scene.WorldInstructions {
        public WorldInstructions(PonderScene scene) {
            super(scene);
        }

        public void modifyKineticSpeed(Selection selection, UnaryOperator<Float> speedFunc) {
            scene.addInstruction(s -> {
                for (BlockPos p : selection.positions())
                    if (s.getWorld().getBlockEntity(p) instanceof KineticBlockEntity kinetic)
                        kinetic.setSpeed(speedFunc.apply(kinetic.getSpeed()));
            });
        }
    }
}
