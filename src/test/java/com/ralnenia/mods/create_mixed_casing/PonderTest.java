/*
 * Checks the add-on's Ponder content: which showcase scenes are listed for each casing block and
 * plank item, and in what order; what the add-on's decoration tag holds; and how the two showcases
 * play out. The play helper builds a scene from Create's andesite casing entry and puts copycat
 * panels and belts into its world first. It then steps the scene to ticks 64 and 65 to check sound
 * timing and runs it to the end. Last, it reads the block update history, the final blocks,
 * kinetic speeds, dropped items, copycat and belt casings and the sounds heard. Every test calls
 * Host.level() before it touches the Ponder index.
 */
package com.ralnenia.mods.create_mixed_casing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.decoration.copycat.CopycatBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltBlock;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.createmod.catnip.registry.RegisteredObjectsHelper;
import net.createmod.ponder.foundation.PonderIndex;
import net.createmod.ponder.foundation.PonderScene;
import net.createmod.ponder.foundation.PonderTag;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class PonderTest {
    /**
     * Twenty space-separated names, and casings() turns each into a block id of the form
     * create_mixed_casing:<name>_casing, so iron becomes create_mixed_casing:iron_casing.
     */
    static final String MIXED = "iron iron_dark_oak iron_acacia iron_spruce andesite_dark_oak andesite_acacia andesite_cherry brass_spruce "
            + "brass_acacia brass_cherry copper_dark_oak copper_spruce copper_cherry railway_andesite railway_copper railway_iron "
            + "brass_mixed andesite_mixed iron_mixed copper_mixed";
    /**
     * PLANK swaps only the second word, giving "create:mixed_encasing_showcase
     * mixed_casing_plank_showcase". Each string has the same shape that scenes() builds: the
     * schematic location, one space, then the scene id path.
     */
    static final String METAL = "create:mixed_encasing_showcase mixed_casing_metal_showcase", PLANK = METAL.replace("metal", "plank");

    static List<ResourceLocation> ids(String paths, String format) {
        // Splits on single spaces and keeps input order, and tests compare these lists in that
        // order.
        return Stream.of(paths.split(" ")).map(p -> ResourceLocation.parse(format.formatted(p))).toList();
    }

    /** The add-on's 20 casings plus the given Create ones. */
    static List<ResourceLocation> casings(String create) {
        var all = new ArrayList<>(ids(MIXED, "create_mixed_casing:%s_casing"));
        all.addAll(ids(create, "create:%s_casing"));
        return all;
    }

    static List<ResourceLocation> items() {
        // The six add-on items; each path is used whole, with no suffix added.
        return ids("spruce_casing_plank acacia_casing_plank dark_oak_casing_plank cherry_casing_plank railway_casing_plate mixed_casing_plank",
                "create_mixed_casing:%s");
    }

    static String path(BlockState state) {
        // Only the registry path is kept, without the namespace, so history and row strings read
        // like brass_encased_shaft.
        return RegisteredObjectsHelper.getKeyOrThrow(state.getBlock()).getPath();
    }

    static List<String> scenes(ResourceLocation component) {
        // Keeps registration order, so the assertions below check the order of scenes as well as
        // which ones appear.
        return PonderIndex.getScenes(component).stream().map(e -> e.schematicLocation() + " " + new PonderScene(e).getId().getPath()).toList();
    }

    @Test
    void showcasesRegisteredOnCasingsAndPlanks() {
        Host.level();
        // Blocks list the metal showcase before the plank one, and items (next loop) list them the
        // other way round. Both cover the 20 add-on casings plus four Create casings.
        for (ResourceLocation block : casings("railway andesite copper brass"))
            assertEquals(List.of(METAL, PLANK), scenes(block), block.toString());
        for (ResourceLocation item : items())
            assertEquals(List.of(PLANK, METAL), scenes(item), item.toString());
    }

    @Test
    void decorationTagHoldsCasingsAndPlanks() {
        Host.level();
        PonderTag tag = PonderIndex.getTag(CreateMixedCasing.asResource("decoration"));
        assertEquals("Create Mixed Casing", tag.title());
        assertTrue(tag.inIndex() && !tag.description().isBlank() && tag.icon().is(MixedBlocks.BRASS_MIXED_CASING.asItem()));
        // Compared as a set, so order does not count: 20 add-on casings, only Create's railway
        // casing and the six items, which is 27 ids.
        Set<ResourceLocation> expected = new HashSet<>(casings("railway"));
        expected.addAll(items());
        assertEquals(expected, PonderIndex.getTagComponents(tag.id()));
    }

    // Plays a showcase with the copycats and belts its schematic holds placed first.
    static void play(int board, String casing, String row, String drops, int sounds) {
        Host.level();
        Minecraft.reset();
        PonderScene scene = new PonderScene(PonderIndex.getScenes(AllBlocks.ANDESITE_CASING.getId()).get(board));
        var w = scene.getWorld();
        // x=0, y=1: z 0 and 1 get copycat panels and z 2 to 4 get belts, placed before any tick so
        // the scene's steps act on them.
        for (int z = 0; z < 5; z++)
            w.setBlock(new BlockPos(0, 1, z), (z < 2 ? AllBlocks.COPYCAT_PANEL : AllBlocks.BELT).getDefaultState(), Block.UPDATE_ALL);
        var played = Minecraft.getInstance().getSoundManager().getPlayed();
        // None while building or before the first swap (tick 65), two at it.
        scene.advanceTo(64);
        assertEquals(0, played.size());
        scene.advanceTo(65);
        assertEquals(2, played.size());
        scene.play();
        assertTrue(scene.isFinished() && scene.getBasePlate().equals(new PonderScene.BasePlate(0, 0, 5)) && !scene.getTitle().isBlank());
        // Every state written at (2,1,2), in order, joined by spaces; the history must start with
        // the given casings and then the brass encased shaft.
        String history = String.join(" ", w.blockUpdates.stream().filter(u -> u.pos().equals(new BlockPos(2, 1, 2))).map(u -> path(u.newState())).toList());
        assertTrue(history.startsWith(casing + " brass_encased_shaft "), history);
        assertEquals(row, String.join(" ", Stream.of(0, 1, 2, 3, 4).map(z -> path(w.getBlockState(new BlockPos(2, 1, z)))).toList()));
        // The blocks at z 0 and z 2 of the row must both be turning at speed 16.
        for (int z : new int[] {0, 2})
            assertEquals(16f, ((KineticBlockEntity) w.getBlockEntity(new BlockPos(2, 1, z))).getSpeed());
        // Each entity must be an item entity, or the cast throws. The item paths are joined in
        // list order and compared as one string.
        assertEquals(drops, String.join(" ", w.entities.stream().map(e -> RegisteredObjectsHelper.getKeyOrThrow(((ItemEntity) e).getItem().getItem()).getPath()).toList()));
        assertEquals(List.of(), w.getEntities());
        for (int z = 0; z < 5; z++)
            assertTrue(z < 2 ? ((CopycatBlockEntity) w.getBlockEntity(new BlockPos(0, 1, z))).getMaterial() == AllBlocks.ANDESITE_CASING.getDefaultState()
                    : w.getBlockState(new BlockPos(0, 1, z)).getValue(BeltBlock.CASING));
        assertEquals(BeltBlockEntity.CasingType.ANDESITE, ((BeltBlockEntity) w.getBlockEntity(new BlockPos(0, 1, 2))).casing);
        assertEquals(sounds, played.size());
        // Sounds alternate: even indexes are copper break at pitch 1.45 and odd ones stone break
        // at 1.0. That makes the totals 26 and 30 into 13 and 15 pairs, and tick 65 gives the
        // first pair.
        for (int i = 0; i < sounds; i++)
            assertEquals(i % 2 == 0 ? "minecraft:block.copper.break 1.45" : "minecraft:block.stone.break 1.0", played.get(i).getLocation() + " " + played.get(i).getPitch());
    }

    @Test
    void metalShowcasePlays() {
        // At (2,1,2) the metal showcase goes from andesite casing through the brass, copper and
        // iron spruce casings before the shaft appears.
        play(0, "andesite_casing brass_spruce_casing copper_spruce_casing iron_spruce_casing",
                "iron_dark_oak_encased_cogwheel copper_dark_oak_casing brass_encased_shaft copper_dark_oak_casing iron_dark_oak_encased_fluid_pipe",
                "andesite_alloy brass_ingot copper_ingot", 26);
    }

    @Test
    void plankShowcasePlays() {
        // The plank showcase steps through five andesite-based casings before the railway encased
        // shaft ends up in the middle of the row.
        play(1, "andesite_casing andesite_dark_oak_casing andesite_acacia_casing andesite_cherry_casing railway_andesite_casing andesite_mixed_casing",
                "brass_acacia_encased_cogwheel brass_cherry_casing railway_encased_shaft brass_cherry_casing brass_acacia_encased_fluid_pipe",
                "spruce_casing_plank dark_oak_casing_plank acacia_casing_plank cherry_casing_plank railway_casing_plate", 30);
    }
}
