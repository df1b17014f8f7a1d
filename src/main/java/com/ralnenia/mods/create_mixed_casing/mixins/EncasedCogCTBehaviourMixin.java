/*
 * Overrides the horizontal and vertical texture-flip decisions of Create's encased-cog
 * connected-texture behaviour for the andesite and brass encased cogwheels, small and large. Both
 * injections run at the head of the target method. For those four blocks they always set a return
 * value, which cancels the original; any other block falls through to the original code. The
 * answer depends only on the cog's axis and the face being drawn.
 */
package com.ralnenia.mods.create_mixed_casing.mixins;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogCTBehaviour;

import java.util.Set;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EncasedCogCTBehaviour.class)
public class EncasedCogCTBehaviourMixin {

    /**
     * Builds a new immutable set on every call. It is matched against the block of the rendered
     * state, so other states of the same block count too.
     */
    @Unique
    private static Set<Block> get$EncasedCogwheels() {
        return Set.of(
                AllBlocks.ANDESITE_ENCASED_COGWHEEL.get(),
                AllBlocks.BRASS_ENCASED_COGWHEEL.get(),
                AllBlocks.ANDESITE_ENCASED_LARGE_COGWHEEL.get(),
                AllBlocks.BRASS_ENCASED_LARGE_COGWHEEL.get()
        );
    }

    @Inject(method = "reverseUVsHorizontally(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/core/Direction;)Z", at = @At("HEAD"), cancellable = true)
    private void reverseUVsHorizontally(BlockState state, Direction face, CallbackInfoReturnable<Boolean> cir) {
        if (get$EncasedCogwheels().contains(state.getBlock())) {
            // Example: a Y-axis cog flips its north, south, east and west faces, and a Z-axis cog
            // flips its bottom face. Every other pair gives false, such as the top face of an
            // X-axis cog.
            if (state.getValue(RotatedPillarKineticBlock.AXIS).isVertical() && face.getAxis().isHorizontal())
                cir.setReturnValue(true);
            else if (state.getValue(RotatedPillarKineticBlock.AXIS) == Direction.Axis.Z && face == Direction.DOWN)
                cir.setReturnValue(true);
            else
                cir.setReturnValue(false);
        }
    }

    @Inject(method = "reverseUVsVertically(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/core/Direction;)Z", at = @At("HEAD"), cancellable = true)
    private void reverseUVsVertically(BlockState state, Direction face, CallbackInfoReturnable<Boolean> cir) {
        if (get$EncasedCogwheels().contains(state.getBlock())) {
            // Only faces that run along the cog's axis can flip. An X-axis cog flips its north
            // face but not its south face, and a Z-axis cog flips its east face but not its west
            // face. All other pairs give false.
            if (state.getValue(RotatedPillarKineticBlock.AXIS) == Direction.Axis.X && face.getAxis() == Direction.Axis.Z)
                cir.setReturnValue(face != Direction.SOUTH);
            else if (state.getValue(RotatedPillarKineticBlock.AXIS) == Direction.Axis.Z && face.getAxis() == Direction.Axis.X)
                cir.setReturnValue(face != Direction.WEST);
            else cir.setReturnValue(false);
        }
    }
}
