/*
 * JUnit checks of the registered blocks inside a level. They cover how the upright and vertical
 * items place gearboxes, and gearbox drops, pick items, shafts and block entity type for each
 * axis. They also cover the casings, types and drops of encased variants, configurable stress
 * impacts, tooltip order and the creative tab's contents. The helpers give short ids this mod's
 * namespace and write stacks as "count id" strings, so lists compare as plain text.
 */
package com.ralnenia.mods.create_mixed_casing;

import static net.minecraft.core.Direction.Axis;
import static org.junit.jupiter.api.Assertions.*;

import com.ralnenia.mods.create_mixed_casing.block.MixedGearboxBlock;
import com.ralnenia.mods.create_mixed_casing.config.Configs;
import com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks;
import com.ralnenia.mods.create_mixed_casing.registry.MixedCreativeTab;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllCreativeModeTabs;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.content.decoration.encasing.EncasedBlock;
import com.simibubi.create.content.decoration.encasing.EncasingRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.Test;

class BlocksTest {
    /**
     * An id without a colon gets this mod's namespace: "gearbox" becomes
     * create_mixed_casing:gearbox. "create:shaft" stays as it is.
     */
    static ResourceLocation id(String id) {
        return ResourceLocation.parse(id.contains(":") ? id : "create_mixed_casing:" + id);
    }

    static Block block(String id) { return BuiltInRegistries.BLOCK.get(id(id)); }

    /**
     * One iron gearbox gives "1 create_mixed_casing:iron_gearbox". Drops, pick items and tab
     * contents are all compared in this form.
     */
    static String key(ItemStack s) { return s.getCount() + " " + BuiltInRegistries.ITEM.getKey(s.getItem()); }

    static List<String> drops(ServerLevel level, BlockPos pos) {
        return level.getBlockState(pos).getDrops(new LootParams.Builder(level)).stream().map(BlocksTest::key).toList();
    }

    /** Clicks the face of a stone block holding the item, facing yaw, then uses the item as the game does. */
    static BlockState use(ServerLevel level, String item, Direction face, float yaw) {
        // The stone at the origin is the clicked block. The placed block lands in the neighbour on
        // the clicked face, and that neighbour's state is returned.
        level.setBlock(BlockPos.ZERO, Blocks.STONE.defaultBlockState(), 3);
        Player p = Host.player(level, new ItemStack(BuiltInRegistries.ITEM.get(id(item))), ItemStack.EMPTY);
        p.setYRot(yaw);
        // The right-click event is posted first. A cancelled event would mean the item is never
        // used, so the test fails there.
        var e = Host.rightClick(p, BlockPos.ZERO, face);
        assertFalse(e.isCanceled());
        // useOn runs the held item's own placement, so a BlockItem subclass such as
        // MixedVerticalGearboxItem chooses the state.
        p.getMainHandItem().getItem().useOn(new UseOnContext(p, InteractionHand.MAIN_HAND, e.getHitVec()));
        return level.getBlockState(BlockPos.ZERO.relative(face));
    }

    @Test
    void placesGearboxUprightAndVerticalItemOnItsSide() {
        Host.level();
        // A side face: Create's own gearbox would take its axis from it.
        assertEquals(MixedBlocks.IRON_GEARBOX.getDefaultState(), use(new ServerLevel(), "iron_gearbox", Direction.EAST, 90));
        // Facing west, no neighbours: the shafts point west and east.
        BlockState west = use(new ServerLevel(), "vertical_iron_gearbox", Direction.UP, 90);
        assertEquals(MixedBlocks.IRON_GEARBOX.get(), west.getBlock());
        // Yaw 90 faces west, so the shafts lie on X. AXIS names the shaftless faces, so it is the
        // other horizontal axis, Z.
        assertEquals(Axis.Z, west.getValue(MixedGearboxBlock.AXIS));
        // Facing south beside an east-west shaft: the shafts meet it.
        ServerLevel level = new ServerLevel();
        // The shaft at (1,1,0) lies east of the gearbox's spot (0,1,0) and runs along X, so it has
        // a shaft towards that spot. The player faces south (yaw 0, axis Z), which alone would
        // give AXIS X. The neighbour wins instead: the shafts lie on X and AXIS is Z.
        level.setBlock(new BlockPos(1, 1, 0), AllBlocks.SHAFT.getDefaultState().setValue(BlockStateProperties.AXIS, Axis.X), 3);
        assertEquals(Axis.Z, use(level, "vertical_iron_gearbox", Direction.UP, 0).getValue(MixedGearboxBlock.AXIS));
    }

    @Test
    void gearboxAxisRulesForDropsPickShaftsAndBlockEntity() {
        ServerLevel level = Host.level();
        MixedGearboxBlock gearbox = MixedBlocks.IRON_GEARBOX.get();
        BlockPos pos = BlockPos.ZERO;
        for (Axis axis : Axis.values()) {
            BlockState state = gearbox.defaultBlockState().setValue(MixedGearboxBlock.AXIS, axis);
            level.setBlock(pos, state, 3);
            // An upright gearbox (AXIS Y) drops and picks as the plain item. One on X or Z gives
            // the vertical item.
            String item = axis == Axis.Y ? "1 create_mixed_casing:iron_gearbox" : "1 create_mixed_casing:vertical_iron_gearbox";
            assertEquals(List.of(item), drops(level, pos));
            assertEquals(item, key(gearbox.getCloneItemStack(state, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false), level, pos, null)));
            for (Direction d : Direction.values())
                assertEquals(d.getAxis() != axis, gearbox.hasShaftTowards(level, pos, state, d), axis + " " + d);
            assertEquals(axis, gearbox.getRotationAxis(state));
            // All three orientations use this mod's one gearbox block entity type.
            assertEquals(id("gearbox"), BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(level.getBlockEntity(pos).getType()));
        }
    }

    @Test
    void encasedVariantsWrapCreatesPartsInTheirCasing() {
        ServerLevel level = Host.level();
        // Each row lists the encased block, the bare part it wraps and drops, the expected block
        // entity type path in this mod's namespace, and the casing. The create: rows expect
        // Create's own encased blocks to report this mod's types too.
        String[][] cases = {
                {"iron_spruce_encased_shaft", "create:shaft", "encased_shaft", "iron_spruce_casing"},
                {"iron_spruce_encased_cogwheel", "create:cogwheel", "encased_cogwheel", "iron_spruce_casing"},
                {"iron_spruce_encased_large_cogwheel", "create:large_cogwheel", "encased_large_cogwheel", "iron_spruce_casing"},
                {"iron_spruce_encased_fluid_pipe", "create:fluid_pipe", "encased_fluid_pipe", "iron_spruce_casing"},
                {"create:copper_encased_shaft", "create:shaft", "encased_shaft", "create:copper_casing"},
                {"create:railway_encased_cogwheel", "create:cogwheel", "encased_cogwheel", "create:railway_casing"}};
        for (String[] c : cases) {
            Block block = block(c[0]), bare = block(c[1]);
            // The block must be listed among the bare part's encased variants.
            assertTrue(EncasingRegistry.getVariants(bare).contains(block), c[0]);
            assertSame(block(c[3]), ((EncasedBlock) block).getCasing(), c[0]);
            level.setBlock(BlockPos.ZERO, block.defaultBlockState(), 3);
            assertEquals(id(c[2]), BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(level.getBlockEntity(BlockPos.ZERO).getType()), c[0]);
            assertEquals(List.of("1 " + c[1]), drops(level, BlockPos.ZERO), c[0]);
        }
    }

    @Test
    void gearboxesHaveConfigurableZeroStressImpact() {
        Host.level();
        List<Block> gearboxes = BuiltInRegistries.BLOCK.stream().filter(b -> b instanceof MixedGearboxBlock).toList();
        // 23 gearbox blocks are expected, and each must report an impact of 0.0 by default.
        assertEquals(23, gearboxes.size());
        for (Block b : gearboxes)
            assertEquals(0.0, BlockStressValues.IMPACTS.get(b).getAsDouble(), b.toString());
        // Setting the spec value shows through Stress's provider at once, with no reload. Another
        // gearbox keeps 0.0.
        impact("iron_gearbox").set(4.0);
        assertEquals(4.0, BlockStressValues.getImpact(block("iron_gearbox")));
        assertEquals(0.0, BlockStressValues.getImpact(block("brass_gearbox")));
    }

    static ModConfigSpec.DoubleValue impact(String block) {
        // The config path is the Stress config's name, then the impact group, then the block id's
        // path.
        return (ModConfigSpec.DoubleValue) Configs.kinetics().specification.get("stressValues.impact." + block);
    }

    @Test
    void tooltipHasDescriptionThenKineticStats() {
        Host.level();
        // An impact of 2.0 must appear on the tooltip as "2x RPM".
        impact("iron_gearbox").set(2.0);
        String summary = "item.create_mixed_casing.vertical_iron_gearbox.tooltip.summary";
        // The summary key goes into the language table only for this test. The finally block
        // removes it again.
        Language.getInstance().getTable().put(summary, "Sideways");
        try {
            // The event is posted with a null player. The expected lines are the description
            // summary first, then the stress line.
            var e = NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(BuiltInRegistries.ITEM.get(id("vertical_iron_gearbox"))), null, new ArrayList<>()));
            assertEquals(List.of("Sideways", "Stress Impact: 2x RPM"), e.getToolTip().stream().map(Component::getString).toList());
        } finally {
            Language.getInstance().getTable().remove(summary);
        }
    }

    @Test
    void creativeTabListsItsItemsOnceInOrder() {
        Host.level();
        CreativeModeTab tab = MixedCreativeTab.MAIN_TAB.get();
        assertEquals(Component.translatable("creativetab.create_mixed_casing_tab"), tab.getDisplayName());
        assertEquals(List.of(AllCreativeModeTabs.BASE_CREATIVE_TAB.getKey()), tab.getTabsBefore());
        assertEquals("1 create_mixed_casing:brass_mixed_casing", key(tab.getIconItem()));
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        List<String> items = tab.getDisplayItems().stream().map(BlocksTest::key).toList();
        // The set and the list both hold 82 entries, so no item appears twice.
        assertEquals(82, new HashSet<>(items).size());
        assertEquals(82, items.size());
        assertEquals("1 create_mixed_casing:mixed_casing_plank", items.getFirst());
        assertEquals("1 create_mixed_casing:vertical_railway_iron_gearbox", items.getLast());
        // Each gearbox is followed by its vertical form.
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).endsWith("gearbox") && !items.get(i).contains(":vertical_"))
                assertEquals(items.get(i).replace(":", ":vertical_"), items.get(i + 1));
        // This mod's gearboxes go in its own tab. Create's encased blocks registered here, such as
        // copper_encased_shaft, stay in Create's base tab.
        assertEquals(MixedCreativeTab.MAIN_TAB.getKey(), MixedBlocks.IRON_GEARBOX.getCreativeTab());
        assertEquals(AllCreativeModeTabs.BASE_CREATIVE_TAB.getKey(), MixedBlocks.COPPER_ENCASED_SHAFT.getCreativeTab());
    }
}
