/*
 * Builds two scripted Ponder scenes that show a Create casing changing its metal when
 * right-clicked with an ingot, or its wood when right-clicked with a casing plank. Each method
 * queues instructions on one CreateSceneBuilder in playback order: idles set the timing, world
 * calls place, swap, reveal and hide blocks, overlay calls show text and click hints, and
 * addInstruction lambdas play client sounds when playback reaches them. Both methods follow the
 * same script: one casing is swapped several times while the replaced material pops out as an item
 * entity, then a row of encased shafts, cogwheels and pipes is swapped in two passes, then encased
 * belts and copycats are shown. The two methods share no state, and each seeds its own Random, so
 * the thrown items move the same way on every playback.
 */
package com.ralnenia.mods.create_mixed_casing.ponder;

import com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks;
import com.ralnenia.mods.create_mixed_casing.registry.MixedItems;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.decoration.copycat.CopycatBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltBlock;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogwheelBlock;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedShaftBlock;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import java.util.Random;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static scene methods. Each one takes the SceneBuilder and SceneBuildingUtil handed to
 * it for a single scene and returns once its whole script is queued.
 */
public class KineticsScenes {

    /**
     * Scripts the ingot scene. Three calls to addKeyframe split it into four stretches: three
     * ingot swaps on one casing with dropped items, the reset and reveal of a machine row, five
     * swaps across the x = 2 row at z 0 to 4, and the belt and copycat examples. Positions are
     * scene grid cells on a 5 by 5 base plate, and every idle and duration is counted in ticks.
     */
    public static void mixed_casing_metal_showcase(SceneBuilder builder, SceneBuildingUtil util) {
        // A fixed seed of 0 makes this Random return the same Gaussian sequence on every build, so
        // the thrown items follow the same paths each time the scene is watched.
        final Random random = new Random();
        random.setSeed(0);
        // Scales each standard Gaussian draw into a small velocity; for example, a draw of 1.2
        // gives 0.12 on that axis.
        float motion_mult = 0.1F;
        double vx = random.nextGaussian() * motion_mult;
        // The upward component adds 0.2 to the scaled draw so the item pops upward. A draw of -1.5
        // gives -0.15 + 0.2 = 0.05, so only a draw below -2 would start the item moving down.
        double vy = random.nextGaussian() * motion_mult + 0.2F;
        double vz = random.nextGaussian() * motion_mult;
        Vec3 motion = new Vec3(vx, vy, vz);

        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        // The first argument is the scene id and the second is the title shown for it.
        scene.title("mixed_casing_metal_showcase", "Customize casing metal using ingot");
        scene.configureBasePlate(0, 0, 5);
        BlockPos casing_pos = new BlockPos(2, 1, 2);
        // The base layer is shown without the cells (4,0,5) and (5,0,1). Both lie at x or z = 5,
        // outside the plate, and they belong to the side-wall selections revealed later. This
        // exact selection is repeated for the hide and the re-show further down and must stay
        // identical in all three places.
        scene.world().showSection(util.select().layer(0).substract(util.select().position(4, 0, 5)).substract(util.select().position(5, 0, 1)), Direction.UP);
        // The casing is placed with the false flag before its section is shown, so it rises in as
        // plain andesite casing with no visible swap.
        scene.world().setBlock(casing_pos, AllBlocks.ANDESITE_CASING.getDefaultState(), false);
        scene.world().showSection(util.select().position(2, 1, 2), Direction.DOWN);
        // 25 ticks let the plate and casing finish sliding in before the first text box appears.
        scene.idle(25);
        scene.overlay().showText(145)
                .placeNearTarget()
                .text("You can use ingot on casing made with other ingots to mixed the metal and wood and get mixed variants.")
                .pointAt(util.vector().topOf(2, 1, 2));
        scene.idle(40);
        // The hint points right at the east face of the casing and lasts 30 ticks. No idle
        // separates it from the swap below, so the click hint and the block change appear
        // together, and the hint is gone before the 40-tick wait ends.
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos, Direction.EAST),
                Pointing.RIGHT, 30).rightClick().withItem(AllItems.BRASS_INGOT.asStack());

        // Three more draws from the same seeded sequence, taken in x, y, z order, give this throw
        // its own velocity. Each later throw repeats this so no two items share a path.
        vx = random.nextGaussian() * motion_mult;
        vy = random.nextGaussian() * motion_mult + 0.2F;
        vz = random.nextGaussian() * motion_mult;
        motion = new Vec3(vx, vy, vz);

        // The dropped item is the metal that the swap below removes: andesite alloy out of the
        // andesite casing. The link is kept so the entity can be discarded at the end of this
        // stretch.
        ElementLink<EntityElement> item1 = scene.world().createItemEntity(Vec3.atLowerCornerOf(casing_pos), motion, AllItems.ANDESITE_ALLOY.asStack());
        // The casing becomes the brass spruce variant, matching the brass ingot in the hint. The
        // true flag is used on every swap that stands for a player's click, and false only where a
        // block is set before being shown.
        scene.world().setBlock(casing_pos, MixedBlocks.BRASS_SPRUCE_CASING.getDefaultState(), true);
        // Queued as an instruction so the sounds play when playback reaches this step, not while
        // the scene is built. The two UI sounds layer a copper break at pitch 1.45 over a stone
        // break at pitch 1, both at volume 1, on the client's sound manager.
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(40);

        // Copper replaces the brass that the previous swap installed, so a brass ingot is what
        // pops out below.
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos, Direction.EAST),
                Pointing.RIGHT, 30).rightClick().withItem(Items.COPPER_INGOT.getDefaultInstance());
        vx = random.nextGaussian() * motion_mult;
        vy = random.nextGaussian() * motion_mult + 0.2F;
        vz = random.nextGaussian() * motion_mult;
        motion = new Vec3(vx, vy, vz);

        // The brass ingot stands for the metal removed by this swap, not for the copper being
        // applied.
        ElementLink<EntityElement> item2 = scene.world().createItemEntity(Vec3.atLowerCornerOf(casing_pos), motion, AllItems.BRASS_INGOT.asStack());
        scene.world().setBlock(casing_pos, MixedBlocks.COPPER_SPRUCE_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(40);

        // Iron replaces copper, so a copper ingot drops, and the casing ends as iron with spruce
        // wood.
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos, Direction.EAST),
                Pointing.RIGHT, 30).rightClick().withItem(Items.IRON_INGOT.getDefaultInstance());
        vx = random.nextGaussian() * motion_mult;
        vy = random.nextGaussian() * motion_mult + 0.2F;
        vz = random.nextGaussian() * motion_mult;
        motion = new Vec3(vx, vy, vz);

        ElementLink<EntityElement> item3 = scene.world().createItemEntity(Vec3.atLowerCornerOf(casing_pos), motion, Items.COPPER_INGOT.getDefaultInstance());
        scene.world().setBlock(casing_pos, MixedBlocks.IRON_SPRUCE_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        // The 50-tick wait lets the third swap settle before the keyframe. The first text box ends
        // inside it: 40 + 40 + 40 = 120 ticks pass before this wait, so the 145-tick text runs out
        // 25 ticks in.
        scene.idle(50);
        scene.addKeyframe();

        // This text lasts 125 ticks and the idle after it is also 125, so the dropped items and
        // the section are cleared right as the text ends.
        scene.overlay().showText(125)
                .placeNearTarget()
                .text("When you use an ingot on a casing you receive an ingot of the metal removed in your inventory or on the ground if it's full.")
                .pointAt(util.vector().topOf(2, 1, 2));
        scene.idle(125);
        // Each stored link is discarded before the section hides so the popped items do not stay
        // in the scene. A throw whose link is not discarded here would keep its entity around for
        // the later stretches.
        scene.world().modifyEntity(item1, entity -> {entity.remove(Entity.RemovalReason.DISCARDED);});
        scene.world().modifyEntity(item2, entity -> {entity.remove(Entity.RemovalReason.DISCARDED);});
        scene.world().modifyEntity(item3, entity -> {entity.remove(Entity.RemovalReason.DISCARDED);});
        // Hiding the casing and the base layer first, then placing the brass encased shaft with
        // the false flag, lets the new layout rise in without a visible block change.
        scene.world().hideSection(util.select().position(2, 1, 2), Direction.UP);
        scene.world().hideSection(util.select().layer(0).substract(util.select().position(4, 0, 5)).substract(util.select().position(5, 0, 1)), Direction.DOWN);
        scene.idle(20);
        // Axis X runs the shaft along the x direction, toward the cells (3,1,2) and (4,1,2)
        // revealed later on the same z row.
        scene.world().setBlock(casing_pos, AllBlocks.BRASS_ENCASED_SHAFT.getDefaultState().setValue(EncasedShaftBlock.AXIS, Direction.Axis.X), false);
        // The speed of 16 is applied right after the block is placed so the shaft turns once it is
        // shown. Every later swap that puts a shaft or cogwheel in place is followed by the same
        // call, because setBlock installs a new state. Plain casing and pipe swaps get no speed
        // call.
        scene.world().modifyKineticSpeed(util.select().position(2, 1, 2), speed -> 16.0F);
        // Reveals the whole x = 2 row from z 0 to 4, including (2,1,2) hidden just above. These
        // five cells are the ones swapped one by one later.
        scene.world().showSection(util.select().fromTo(2, 1, 0, 2, 1, 4), Direction.DOWN);
        scene.world().showSection(util.select().layer(0).substract(util.select().position(4, 0, 5)).substract(util.select().position(5, 0, 1)), Direction.UP);
        scene.idle(20);
        scene.addKeyframe();
        // The outer walls come first, from the x = 5 side and the z = 5 side. Then the x = 4 and x
        // = 3 cells on rows z 0, 2 and 4 follow with 10-tick gaps, so the build-up moves inward
        // toward the casing row.
        scene.world().showSection(util.select().fromTo(5, 0, 0, 5, 2, 3), Direction.WEST);
        // fromTo spans x 0 to 5 at z 5 and y 0 to 2, which includes the cell (4,0,5) left out of
        // the base layer.
        scene.world().showSection(util.select().fromTo(5, 0, 5, 0, 2, 5), Direction.NORTH);
        scene.idle(10);
        scene.world().showSection(util.select().position(4, 1, 0), Direction.DOWN);
        scene.world().showSection(util.select().position(4, 1, 2), Direction.DOWN);
        scene.world().showSection(util.select().position(4, 1, 4), Direction.DOWN);
        scene.idle(10);
        scene.world().showSection(util.select().position(3, 1, 0), Direction.DOWN);
        scene.world().showSection(util.select().position(3, 1, 2), Direction.DOWN);
        scene.world().showSection(util.select().position(3, 1, 4), Direction.DOWN);
        scene.idle(20);
        // The 140-tick text stays up through the 40-tick wait and the first row pass, which uses
        // 10-tick gaps.
        scene.overlay().showText(140)
                .placeNearTarget()
                .text("You can also do this on any encased block, in this case the ingot will not be consumed.")
                .pointAt(util.vector().topOf(2, 1, 2));

        // casing_pos is reused for the first cell of the row. casing_pos3 is the same cell the
        // single casing used earlier, and the five names map to z 0 through 4.
        casing_pos = new BlockPos(2, 1, 0);
        BlockPos casing_pos2 = new BlockPos(2, 1, 1);
        BlockPos casing_pos3 = new BlockPos(2, 1, 2);
        BlockPos casing_pos4 = new BlockPos(2, 1, 3);
        BlockPos casing_pos5 = new BlockPos(2, 1, 4);
        scene.idle(40);
        // Each click hint lasts 5 ticks against a 10-tick wait after each swap, so one hint is
        // gone before the next appears. The second pass uses 15 against 20, and the intro used 30
        // against 40.
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos, Direction.EAST),
                Pointing.RIGHT, 5).rightClick().withItem(AllItems.ANDESITE_ALLOY.asStack());
        // The andesite alloy turns each row cell into its andesite dark oak variant: cogwheel at z
        // 0, plain casing at z 1 and 3, shaft at z 2 and fluid pipe at z 4. No item entity is
        // created in this pass, to match the text that nothing is consumed.
        scene.world().setBlock(casing_pos, MixedBlocks.ANDESITE_DARK_OAK_ENCASED_COGWHEEL.getDefaultState().setValue(EncasedCogwheelBlock.AXIS, Direction.Axis.X), true);
        // The cogwheel needs its speed set again after the swap, like the shaft at z 2.
        scene.world().modifyKineticSpeed(util.select().position(2, 1, 0), speed -> 16.0F);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(10);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos2, Direction.EAST),
                Pointing.RIGHT, 5).rightClick().withItem(AllItems.ANDESITE_ALLOY.asStack());
        scene.world().setBlock(casing_pos2, MixedBlocks.ANDESITE_DARK_OAK_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(10);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos3, Direction.EAST),
                Pointing.RIGHT, 5).rightClick().withItem(AllItems.ANDESITE_ALLOY.asStack());
        scene.world().setBlock(casing_pos3, MixedBlocks.ANDESITE_DARK_OAK_ENCASED_SHAFT.getDefaultState().setValue(EncasedShaftBlock.AXIS, Direction.Axis.X), true);
        scene.world().modifyKineticSpeed(util.select().position(2, 1, 2), speed -> 16.0F);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(10);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos4, Direction.EAST),
                Pointing.RIGHT, 5).rightClick().withItem(AllItems.ANDESITE_ALLOY.asStack());
        scene.world().setBlock(casing_pos4, MixedBlocks.ANDESITE_DARK_OAK_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(10);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos5, Direction.EAST),
                Pointing.RIGHT, 5).rightClick().withItem(AllItems.ANDESITE_ALLOY.asStack());
        // Only the WEST face property is set on the new pipe state; every other property keeps the
        // value from getDefaultState.
        scene.world().setBlock(casing_pos5, MixedBlocks.ANDESITE_DARK_OAK_ENCASED_FLUID_PIPE.getDefaultState().setValue(PipeBlock.WEST, true) , true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });

        // The second pass gives each cell a different metal while keeping dark oak, except z 2,
        // which goes back to Create's own brass encased shaft.
        scene.idle(30);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos, Direction.EAST),
                Pointing.RIGHT, 15).rightClick().withItem(Items.IRON_INGOT.getDefaultInstance());
        // Iron replaces andesite on the cogwheel, and the X axis and speed of 16 are reapplied as
        // in the first pass.
        scene.world().setBlock(casing_pos, MixedBlocks.IRON_DARK_OAK_ENCASED_COGWHEEL.getDefaultState().setValue(EncasedCogwheelBlock.AXIS, Direction.Axis.X), true);
        scene.world().modifyKineticSpeed(util.select().position(2, 1, 0), speed -> 16.0F);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(20);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos2, Direction.EAST),
                Pointing.RIGHT, 15).rightClick().withItem(Items.COPPER_INGOT.getDefaultInstance());
        // Both plain casing cells, z 1 and z 3, become copper dark oak.
        scene.world().setBlock(casing_pos2, MixedBlocks.COPPER_DARK_OAK_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(20);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos3, Direction.EAST),
                Pointing.RIGHT, 15).rightClick().withItem(AllItems.BRASS_INGOT.asStack());
        // This cell gets the brass encased shaft from AllBlocks rather than a MixedBlocks variant,
        // and its speed is set to 16 again right after.
        scene.world().setBlock(casing_pos3, AllBlocks.BRASS_ENCASED_SHAFT.getDefaultState().setValue(EncasedShaftBlock.AXIS, Direction.Axis.X), true);
        scene.world().modifyKineticSpeed(util.select().position(2, 1, 2), speed -> 16.0F);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(20);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos4, Direction.EAST),
                Pointing.RIGHT, 15).rightClick().withItem(Items.COPPER_INGOT.getDefaultInstance());
        scene.world().setBlock(casing_pos4, MixedBlocks.COPPER_DARK_OAK_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(20);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos5, Direction.EAST),
                Pointing.RIGHT, 15).rightClick().withItem(Items.IRON_INGOT.getDefaultInstance());
        // The pipe at z 4 turns iron while keeping only its WEST face property set.
        scene.world().setBlock(casing_pos5, MixedBlocks.IRON_DARK_OAK_ENCASED_FLUID_PIPE.getDefaultState().setValue(PipeBlock.WEST, true) , true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        // The 40-tick wait covers the last swap before the keyframe that starts the belt stretch.
        scene.idle(40);
        scene.addKeyframe();
        // CASING is set on the three belt cells at x 0, z 2 to 4 with the false flag before they
        // are shown, so the belts appear already encased.
        scene.world().modifyBlocks(util.select().fromTo(0, 1, 2, 0, 1, 4), state -> state.setValue(BeltBlock.CASING, true), false);
        scene.world().showSection(util.select().fromTo(0, 1, 2, 0, 1, 4), Direction.DOWN);
        scene.overlay().showText(60)
                .placeNearTarget()
                .text("It even work on encased belt...")
                .pointAt(util.vector().topOf(0, 1, 3));

        scene.idle(40);
        // Only the belt block entity at (0,1,2) gets its Casing NBT string changed. When this
        // instruction runs, CasingType.valueOf throws IllegalArgumentException if no constant is
        // named ANDESITE.
        scene.world().modifyBlockEntityNBT(util.select().position(0, 1, 2), BeltBlockEntity.class, type -> {
            type.putString("Casing", BeltBlockEntity.CasingType.valueOf("ANDESITE").toString());
        });

        scene.idle(30);
        // Reveals the two copycat cells at x 0, z 0 and 1, next to the belts.
        scene.world().showSection(util.select().fromTo(0, 1, 0, 0, 1, 1), Direction.DOWN);
        scene.overlay().showText(120)
                .placeNearTarget()
                .text("...and on copycats with casing in it.\nCopycats+ is compatible too !")
                .pointAt(util.vector().topOf(0, 0, 1));

        scene.idle(40);
        // Setting both the consumed item and the material keeps the copycat's stored item in line
        // with the andesite casing it displays. The same pair is applied to the copycat at (0,1,1)
        // below.
        scene.world().modifyBlockEntity(util.grid().at(0, 1, 0), CopycatBlockEntity.class, type -> {
            type.setConsumedItem(AllBlocks.ANDESITE_CASING.asStack());
            type.setMaterial(AllBlocks.ANDESITE_CASING.getDefaultState());
        });
        scene.world().modifyBlockEntity(util.grid().at(0, 1, 1), CopycatBlockEntity.class, type -> {
            type.setConsumedItem(AllBlocks.ANDESITE_CASING.asStack());
            type.setMaterial(AllBlocks.ANDESITE_CASING.getDefaultState());
        });
        // The final 100-tick wait keeps the copycats and the last text on screen before the scene
        // is marked finished.
        scene.idle(100);

        scene.markAsFinished();
    }
    /**
     * Scripts the plank scene, mirroring the metal scene step for step but swapping the wood. Five
     * planks or plates go onto one andesite casing, each dropping the wood it replaced. The row
     * passes then use spruce, and later acacia, cherry and the railway plate, on brass variants.
     */
    public static void mixed_casing_plank_showcase(SceneBuilder builder, SceneBuildingUtil util) {
        final Random random = new Random();
        // The same seed of 0 as the metal scene gives this scene the same throw velocities in the
        // same order.
        random.setSeed(0);
        float motion_mult = 0.1F;
        double vx = random.nextGaussian() * motion_mult;
        double vy = random.nextGaussian() * motion_mult + 0.2F;
        double vz = random.nextGaussian() * motion_mult;
        Vec3 motion = new Vec3(vx, vy, vz);

        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("mixed_casing_plank_showcase", "Customize casing wood using casing plank");
        scene.configureBasePlate(0, 0, 5);

        BlockPos casing_pos = new BlockPos(2, 1, 2);
        scene.world().showSection(util.select().layer(0).substract(util.select().position(4, 0, 5)).substract(util.select().position(5, 0, 1)), Direction.UP);
        scene.world().setBlock(casing_pos, AllBlocks.ANDESITE_CASING.getDefaultState(), false);
        scene.world().showSection(util.select().position(2, 1, 2), Direction.DOWN);
        scene.idle(25);
        // The 225-tick text ends 25 ticks into the final 50-tick wait: five waits of 40 ticks, 200
        // in all, pass before that wait starts.
        scene.overlay().showText(225)
                .placeNearTarget()
                .text("You can use casing plank on casing made with other planks to mixed the metal and wood and get mixed variants.")
                .pointAt(util.vector().topOf(2, 1, 2));
        scene.idle(40);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos, Direction.EAST),
                Pointing.RIGHT, 30).rightClick().withItem(MixedItems.DARK_OAK_CASING_PLANK.get().getDefaultInstance());

        vx = random.nextGaussian() * motion_mult;
        vy = random.nextGaussian() * motion_mult + 0.2F;
        vz = random.nextGaussian() * motion_mult;
        motion = new Vec3(vx, vy, vz);

        // Dark oak on the plain andesite casing drops a spruce casing plank, and the casing
        // becomes andesite dark oak.
        ElementLink<EntityElement> item1 = scene.world().createItemEntity(Vec3.atLowerCornerOf(casing_pos), motion, MixedItems.SPRUCE_CASING_PLANK.get().getDefaultInstance());
        scene.world().setBlock(casing_pos, MixedBlocks.ANDESITE_DARK_OAK_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(40);

        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos, Direction.EAST),
                Pointing.RIGHT, 30).rightClick().withItem(MixedItems.ACACIA_CASING_PLANK.get().getDefaultInstance());
        vx = random.nextGaussian() * motion_mult;
        vy = random.nextGaussian() * motion_mult + 0.2F;
        vz = random.nextGaussian() * motion_mult;
        motion = new Vec3(vx, vy, vz);

        // Acacia replaces dark oak, so the dark oak plank is what drops.
        ElementLink<EntityElement> item2 = scene.world().createItemEntity(Vec3.atLowerCornerOf(casing_pos), motion, MixedItems.DARK_OAK_CASING_PLANK.get().getDefaultInstance());
        scene.world().setBlock(casing_pos, MixedBlocks.ANDESITE_ACACIA_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(40);

        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos, Direction.EAST),
                Pointing.RIGHT, 30).rightClick().withItem(MixedItems.CHERRY_CASING_PLANK.get().getDefaultInstance());
        vx = random.nextGaussian() * motion_mult;
        vy = random.nextGaussian() * motion_mult + 0.2F;
        vz = random.nextGaussian() * motion_mult;
        motion = new Vec3(vx, vy, vz);

        // Cherry replaces acacia, so an acacia plank drops.
        ElementLink<EntityElement> item3 = scene.world().createItemEntity(Vec3.atLowerCornerOf(casing_pos), motion, MixedItems.ACACIA_CASING_PLANK.get().getDefaultInstance());
        scene.world().setBlock(casing_pos, MixedBlocks.ANDESITE_CHERRY_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(40);

        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos, Direction.EAST),
                Pointing.RIGHT, 30).rightClick().withItem(MixedItems.RAILWAY_CASING_PLATE.get().getDefaultInstance());
        vx = random.nextGaussian() * motion_mult;
        vy = random.nextGaussian() * motion_mult + 0.2F;
        vz = random.nextGaussian() * motion_mult;
        motion = new Vec3(vx, vy, vz);

        // The plate replaces cherry, so a cherry plank drops, and the casing becomes
        // RAILWAY_ANDESITE_CASING.
        ElementLink<EntityElement> item4 = scene.world().createItemEntity(Vec3.atLowerCornerOf(casing_pos), motion, MixedItems.CHERRY_CASING_PLANK.get().getDefaultInstance());
        scene.world().setBlock(casing_pos, MixedBlocks.RAILWAY_ANDESITE_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(40);

        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos, Direction.EAST),
                Pointing.RIGHT, 30).rightClick().withItem(MixedItems.MIXED_CASING_PLANK.get().getDefaultInstance());
        vx = random.nextGaussian() * motion_mult;
        vy = random.nextGaussian() * motion_mult + 0.2F;
        vz = random.nextGaussian() * motion_mult;
        motion = new Vec3(vx, vy, vz);

        // The mixed plank replaces the railway look, so the railway plate drops, and the casing
        // becomes ANDESITE_MIXED_CASING.
        ElementLink<EntityElement> item5 = scene.world().createItemEntity(Vec3.atLowerCornerOf(casing_pos), motion, MixedItems.RAILWAY_CASING_PLATE.get().getDefaultInstance());
        scene.world().setBlock(casing_pos, MixedBlocks.ANDESITE_MIXED_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        // 50 ticks let the fifth swap settle before the keyframe.
        scene.idle(50);
        scene.addKeyframe();

        scene.overlay().showText(125)
                .placeNearTarget()
                .text("When you use a casing plank on a casing you receive a casing plank of the wood removed in your inventory or on the ground if it's full.")
                .pointAt(util.vector().topOf(2, 1, 2));
        scene.idle(125);
        // All five throw links are discarded, one per swap, before the section hides.
        scene.world().modifyEntity(item1, entity -> {entity.remove(Entity.RemovalReason.DISCARDED);});
        scene.world().modifyEntity(item2, entity -> {entity.remove(Entity.RemovalReason.DISCARDED);});
        scene.world().modifyEntity(item3, entity -> {entity.remove(Entity.RemovalReason.DISCARDED);});
        scene.world().modifyEntity(item4, entity -> {entity.remove(Entity.RemovalReason.DISCARDED);});
        scene.world().modifyEntity(item5, entity -> {entity.remove(Entity.RemovalReason.DISCARDED);});
        scene.world().hideSection(util.select().position(2, 1, 2), Direction.UP);
        scene.world().hideSection(util.select().layer(0).substract(util.select().position(4, 0, 5)).substract(util.select().position(5, 0, 1)), Direction.DOWN);
        scene.idle(20);
        // casing_pos is still (2,1,2) here because it is only reassigned below, so this shaft
        // lands in the middle cell.
        scene.world().setBlock(casing_pos, AllBlocks.BRASS_ENCASED_SHAFT.getDefaultState().setValue(EncasedShaftBlock.AXIS, Direction.Axis.X), false);
        scene.world().modifyKineticSpeed(util.select().position(2, 1, 2), speed -> 16.0F);
        scene.world().showSection(util.select().fromTo(2, 1, 0, 2, 1, 4), Direction.DOWN);
        scene.world().showSection(util.select().layer(0).substract(util.select().position(4, 0, 5)).substract(util.select().position(5, 0, 1)), Direction.UP);
        scene.idle(20);
        scene.addKeyframe();
        scene.world().showSection(util.select().fromTo(5, 0, 0, 5, 2, 3), Direction.WEST);
        scene.world().showSection(util.select().fromTo(5, 0, 5, 0, 2, 5), Direction.NORTH);
        scene.idle(10);
        scene.world().showSection(util.select().position(4, 1, 0), Direction.DOWN);
        scene.world().showSection(util.select().position(4, 1, 2), Direction.DOWN);
        scene.world().showSection(util.select().position(4, 1, 4), Direction.DOWN);
        scene.idle(10);
        scene.world().showSection(util.select().position(3, 1, 0), Direction.DOWN);
        scene.world().showSection(util.select().position(3, 1, 2), Direction.DOWN);
        scene.world().showSection(util.select().position(3, 1, 4), Direction.DOWN);
        scene.idle(20);
        // The 140-tick text covers the 40-tick wait and the 10-tick spruce pass that follows.
        scene.overlay().showText(140)
                .placeNearTarget()
                .text("You can also do this on any encased block, in this case the casing plank will not be consumed.")
                .pointAt(util.vector().topOf(2, 1, 2));

        casing_pos = new BlockPos(2, 1, 0);
        BlockPos casing_pos2 = new BlockPos(2, 1, 1);
        BlockPos casing_pos3 = new BlockPos(2, 1, 2);
        BlockPos casing_pos4 = new BlockPos(2, 1, 3);
        BlockPos casing_pos5 = new BlockPos(2, 1, 4);
        scene.idle(40);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos, Direction.EAST),
                Pointing.RIGHT, 5).rightClick().withItem(MixedItems.SPRUCE_CASING_PLANK.get().getDefaultInstance());
        // The spruce plank turns each row cell into its brass spruce variant, again with no
        // dropped item. The cogwheel and shaft keep axis X and get speed 16 right after.
        scene.world().setBlock(casing_pos, MixedBlocks.BRASS_SPRUCE_ENCASED_COGWHEEL.getDefaultState().setValue(EncasedCogwheelBlock.AXIS, Direction.Axis.X), true);
        scene.world().modifyKineticSpeed(util.select().position(2, 1, 0), speed -> 16.0F);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(10);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos2, Direction.EAST),
                Pointing.RIGHT, 5).rightClick().withItem(MixedItems.SPRUCE_CASING_PLANK.get().getDefaultInstance());
        scene.world().setBlock(casing_pos2, MixedBlocks.BRASS_SPRUCE_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(10);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos3, Direction.EAST),
                Pointing.RIGHT, 5).rightClick().withItem(MixedItems.SPRUCE_CASING_PLANK.get().getDefaultInstance());
        scene.world().setBlock(casing_pos3, MixedBlocks.BRASS_SPRUCE_ENCASED_SHAFT.getDefaultState().setValue(EncasedShaftBlock.AXIS, Direction.Axis.X), true);
        scene.world().modifyKineticSpeed(util.select().position(2, 1, 2), speed -> 16.0F);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(10);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos4, Direction.EAST),
                Pointing.RIGHT, 5).rightClick().withItem(MixedItems.SPRUCE_CASING_PLANK.get().getDefaultInstance());
        scene.world().setBlock(casing_pos4, MixedBlocks.BRASS_SPRUCE_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(10);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos5, Direction.EAST),
                Pointing.RIGHT, 5).rightClick().withItem(MixedItems.SPRUCE_CASING_PLANK.get().getDefaultInstance());
        // As in the metal scene, only the WEST face property is set on the pipe state.
        scene.world().setBlock(casing_pos5, MixedBlocks.BRASS_SPRUCE_ENCASED_FLUID_PIPE.getDefaultState().setValue(PipeBlock.WEST, true) , true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });

        scene.idle(30);
        // The second pass mixes woods: acacia for the cogwheel and pipe, cherry for the two plain
        // casings, and the railway plate for the shaft.
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos, Direction.EAST),
                Pointing.RIGHT, 15).rightClick().withItem(MixedItems.ACACIA_CASING_PLANK.get().getDefaultInstance());
        scene.world().setBlock(casing_pos, MixedBlocks.BRASS_ACACIA_ENCASED_COGWHEEL.getDefaultState().setValue(EncasedCogwheelBlock.AXIS, Direction.Axis.X), true);
        scene.world().modifyKineticSpeed(util.select().position(2, 1, 0), speed -> 16.0F);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(20);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos2, Direction.EAST),
                Pointing.RIGHT, 15).rightClick().withItem(MixedItems.CHERRY_CASING_PLANK.get().getDefaultInstance());
        scene.world().setBlock(casing_pos2, MixedBlocks.BRASS_CHERRY_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(20);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos3, Direction.EAST),
                Pointing.RIGHT, 15).rightClick().withItem(MixedItems.RAILWAY_CASING_PLATE.get().getDefaultInstance());
        // The railway plate gives RAILWAY_ENCASED_SHAFT, the only swap in this pass whose block
        // name has no brass prefix; its speed is set to 16 right after.
        scene.world().setBlock(casing_pos3, MixedBlocks.RAILWAY_ENCASED_SHAFT.getDefaultState().setValue(EncasedShaftBlock.AXIS, Direction.Axis.X), true);
        scene.world().modifyKineticSpeed(util.select().position(2, 1, 2), speed -> 16.0F);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(20);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos4, Direction.EAST),
                Pointing.RIGHT, 15).rightClick().withItem(MixedItems.CHERRY_CASING_PLANK.get().getDefaultInstance());
        scene.world().setBlock(casing_pos4, MixedBlocks.BRASS_CHERRY_CASING.getDefaultState(), true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(20);
        scene.overlay().showControls(
                util.vector().blockSurface(casing_pos5, Direction.EAST),
                Pointing.RIGHT, 15).rightClick().withItem(MixedItems.ACACIA_CASING_PLANK.get().getDefaultInstance());
        scene.world().setBlock(casing_pos5, MixedBlocks.BRASS_ACACIA_ENCASED_FLUID_PIPE.getDefaultState().setValue(PipeBlock.WEST, true) , true);
        scene.addInstruction(sb -> {
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.COPPER_BREAK, 1.45F, 1F));
            Minecraft.getInstance().getSoundManager().play(
                    SimpleSoundInstance.forUI(
                            SoundEvents.STONE_BREAK, 1F, 1F));
        });
        scene.idle(40);
        scene.addKeyframe();
        // Same belt step as the metal scene: CASING is set on x 0, z 2 to 4 with the false flag
        // before the belts are shown.
        scene.world().modifyBlocks(util.select().fromTo(0, 1, 2, 0, 1, 4), state -> state.setValue(BeltBlock.CASING, true), false);
        scene.world().showSection(util.select().fromTo(0, 1, 2, 0, 1, 4), Direction.DOWN);
        scene.overlay().showText(60)
                .placeNearTarget()
                .text("It even work on encased belt...")
                .pointAt(util.vector().topOf(0, 1, 3));

        scene.idle(40);
        // As before, only the belt at (0,1,2) has its Casing NBT string set, and an unknown name
        // would make valueOf throw when the instruction runs.
        scene.world().modifyBlockEntityNBT(util.select().position(0, 1, 2), BeltBlockEntity.class, type -> {
            type.putString("Casing", BeltBlockEntity.CasingType.valueOf("ANDESITE").toString());
        });

        scene.idle(30);
        scene.world().showSection(util.select().fromTo(0, 1, 0, 0, 1, 1), Direction.DOWN);
        scene.overlay().showText(120)
                .placeNearTarget()
                .text("...and on copycats with casing in it.\nCopycats+ is compatible too !")
                .pointAt(util.vector().topOf(0, 0, 1));

        scene.idle(40);
        // Both copycats get andesite casing as their consumed item and material, the same pair as
        // in the metal scene.
        scene.world().modifyBlockEntity(util.grid().at(0, 1, 0), CopycatBlockEntity.class, type -> {
            type.setConsumedItem(AllBlocks.ANDESITE_CASING.asStack());
            type.setMaterial(AllBlocks.ANDESITE_CASING.getDefaultState());
        });
        scene.world().modifyBlockEntity(util.grid().at(0, 1, 1), CopycatBlockEntity.class, type -> {
            type.setConsumedItem(AllBlocks.ANDESITE_CASING.asStack());
            type.setMaterial(AllBlocks.ANDESITE_CASING.getDefaultState());
        });
        scene.idle(100);

        // Ends the script after the 100-tick wait that keeps the copycats in view.
        scene.markAsFinished();
    }
}
