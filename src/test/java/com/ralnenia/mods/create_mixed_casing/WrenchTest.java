/*
 * Tests how the wrench encases fluid pipes. A right-click with the wrench in the main hand and
 * fluid pipes in the off hand turns an iron casing into an iron encased pipe, and on an encased
 * pipe it toggles connections. Which side a click picks depends on where on the face it lands. A
 * left-click strips the pipe back to casing, and guard cases leave blocks alone. The client-side
 * tests cover the decorator drawn over the held wrench, hiding the off-hand pipe, and the wrench
 * renderer's skins and pipe preview. Tests that turn off the server encasing flag turn it back on
 * themselves, while Minecraft and animation ticks are reset after each test.
 */
package com.ralnenia.mods.create_mixed_casing;

import static com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnenia.mods.create_mixed_casing.config.Configs;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.AllSoundEvents;

import java.util.List;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RecordedDraw;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.client.ItemDecoratorHandler;
import net.neoforged.neoforge.client.event.RenderHandEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WrenchTest {
    static { StandInLoader.boot(); }
    /**
     * P is where every clicked block sits, and Q is three blocks above it, so the guard test can
     * keep a casing and a pipe apart.
     */
    static final BlockPos P = new BlockPos(0, 64, 0), Q = P.above(3);
    static final BlockState PIPE = IRON_ENCASED_FLUID_PIPE.getDefaultState(), CASING = IRON_CASING.getDefaultState();

    /**
     * Config values are not reset here, so a test that changes one must put it back before others
     * read it.
     */
    @AfterEach
    void reset() {
        Minecraft.reset();
        AnimationTickHolder.reset();
    }

    /**
     * Sets the connection property of each given direction to v and leaves the other directions as
     * they are. With no directions it returns s unchanged.
     */
    static BlockState on(BlockState s, boolean v, Direction... ds) {
        for (var d : ds) s = s.setValue(PipeBlock.PROPERTY_BY_DIRECTION.get(d), v);
        return s;
    }

    static ItemStack wrench() { return AllItems.WRENCH.asStack(); }

    /**
     * Four pipes, so each encasing can be counted: one encasing leaves 3 in the off hand.
     */
    static ItemStack pipe() { return AllBlocks.FLUID_PIPE.asStack(4); }

    static Player player(BlockState at) {
        var level = Host.level();
        level.setBlock(P, at, 3);
        // The second stack goes to the off hand, as the off-hand count of 3 after one encasing
        // shows.
        return Host.player(level, wrench(), pipe());
    }

    /**
     * x, y and z are fractions within the block, not world coordinates: a DOWN click uses y 0 and
     * an UP click y 1. Returns the state at P after the click.
     */
    static BlockState click(Player p, Direction face, double x, double y, double z) {
        Host.rightClick(p, P, face, x, y, z);
        return p.level().getBlockState(P);
    }

    @Test
    void rightClickEncasesCasingByRegion() {
        var p = player(CASING);
        var l = p.level();
        // A click at the centre of the top face connects only UP.
        var e = Host.rightClick(p, P, UP);
        assertEquals(on(PIPE, true, UP), l.getBlockState(P));
        assertTrue(e.isCanceled());
        assertEquals(InteractionResult.SUCCESS, e.getCancellationResult());
        // One pipe is used, and the removed casing goes back into the inventory as an item.
        assertEquals(3, p.getOffhandItem().getCount());
        assertEquals(1, p.getInventory().countItem(IRON_CASING.asItem()));
        l.setBlock(P, CASING, 3);
        // Near the north edge of the top face, the pipe connects NORTH instead of UP.
        assertEquals(on(PIPE, true, NORTH), click(p, UP, .5, 1, .1));
        l.setBlock(P, CASING, 3);
        // Full inventory: the casing pops at the block.
        for (int i = 1; i < 36; i++) p.getInventory().items.set(i, wrench());
        // A north-west corner click connects both sides at once.
        assertEquals(on(PIPE, true, WEST, NORTH), click(p, UP, .1, 1, .1));
        assertEquals(IRON_CASING.asItem(), ((ItemEntity) l.getEntities().getFirst()).getItem().getItem());
        l.setBlock(P, Blocks.STONE.defaultBlockState(), 3);
        assertFalse(Host.rightClick(p, P, UP).isCanceled());
        assertEquals(Blocks.STONE.defaultBlockState(), l.getBlockState(P));
        // Three encasings took the off hand from 4 to 1, so the stone click used no pipe.
        assertEquals(1, p.getOffhandItem().getCount());
    }

    @Test
    void rightClickTogglesConnectionsByRegion() {
        var p = player(PIPE);
        var s = click(p, UP, .5, 1, .5);
        assertEquals(on(PIPE, true, UP), s);
        // DOWN mirrors v; SOUTH and WEST mirror u; the clicked side toggles.
        assertEquals(s = on(s, true, NORTH), click(p, DOWN, .5, 0, .1));
        assertEquals(s = on(s, true, EAST), click(p, SOUTH, .9, .5, 1));
        assertEquals(s = on(s, true, SOUTH), click(p, WEST, 0, .5, .9));
        // NORTH was on from the DOWN click, so this click turns it off.
        assertEquals(s = on(s, false, NORTH), click(p, EAST, 1, .5, .1));
        assertEquals(s = on(s, true, DOWN), click(p, NORTH, .5, .1, 0));
        // These two clicks pin the boundary cases: u .75 already picks the east edge and turns
        // EAST off, while u .25 still picks the centre and toggles the clicked face, UP.
        assertEquals(s = on(s, false, EAST), click(p, UP, .75, 1, .5));
        assertEquals(s = on(s, false, UP), click(p, UP, .25, 1, .5));
        // Corner: a mixed pair goes all on, an all-on pair all off.
        assertEquals(s = on(s, true, WEST, SOUTH), click(p, UP, .1, 1, .9));
        assertEquals(on(s, false, WEST, SOUTH), click(p, UP, .1, 1, .9));
        // Ten clicks, each of which changed a connection, give ten sounds.
        assertEquals(10, p.level().playedSounds.size());
        assertEquals(SoundEvents.ITEM_FRAME_ROTATE_ITEM, p.level().playedSounds.getFirst().sound());
    }

    @Test
    void leftClickStripsEncasedPipe() {
        var p = player(on(PIPE, true, UP));
        var l = p.level();
        // No casing in the inventory yet, so the pipe stays encased.
        Host.leftClick(p, P, UP);
        assertEquals(on(PIPE, true, UP), l.getBlockState(P));
        p.getInventory().add(IRON_CASING.asStack());
        // In survival the event is not cancelled, yet the block still turns to casing. The casing
        // item is used up and the pipe comes back, so 4 pipes become 5.
        assertFalse(Host.leftClick(p, P, UP).isCanceled());
        assertEquals(CASING, l.getBlockState(P));
        assertEquals(0, p.getInventory().countItem(IRON_CASING.asItem()));
        assertEquals(5, p.getInventory().countItem(AllBlocks.FLUID_PIPE.asItem()));
        assertEquals(AllSoundEvents.WRENCH_REMOVE.getMainEvent(), l.playedSounds.getFirst().sound());
        l.setBlock(P, PIPE, 3);
        p.getInventory().add(IRON_CASING.asStack());
        p.setCreative(true);
        // In creative the event is cancelled and the strip still happens.
        assertTrue(Host.leftClick(p, P, UP).isCanceled());
        assertEquals(CASING, l.getBlockState(P));
    }

    @Test
    void guardsLeaveBlocksAlone() {
        var level = Host.level();
        level.setBlock(P, CASING, 3);
        level.setBlock(Q, PIPE, 3);
        var sneak = Host.player(level, wrench(), pipe());
        sneak.setShiftKeyDown(true);
        var noBuild = Host.player(level, wrench(), pipe());
        noBuild.getAbilities().mayBuild = false;
        var ok = Host.player(level, wrench(), pipe());
        for (var p : List.of(sneak, noBuild, Host.player(level, wrench(), AllBlocks.SHAFT.asStack()),
                Host.player(level, IRON_CASING.asStack(), pipe()), ok)) {
            p.getInventory().add(IRON_CASING.asStack());
            if (p == ok) Configs.server().wrenchEncasingBehavior.set(false);
            assertFalse(Host.rightClick(p, P, UP).isCanceled());
            // The sneaking player only tries the right-click.
            if (p != sneak) Host.leftClick(p, Q, UP);
        }
        Configs.server().wrenchEncasingBehavior.set(true);
        // The off-hand pass and encased blocks other than pipes are ignored.
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(ok, OFF_HAND, P,
                new BlockHitResult(Vec3.atCenterOf(P), UP, P, false)));
        var shaft = IRON_ENCASED_SHAFT.getDefaultState();
        level.setBlock(Q.above(), shaft, 3);
        Host.rightClick(ok, Q.above(), UP);
        // None of the three blocks changed: the casing, the pipe and the encased shaft.
        assertEquals(List.of(CASING, PIPE, shaft), List.of(level.getBlockState(P), level.getBlockState(Q), level.getBlockState(Q.above())));
    }

    /**
     * Sets up the client side: a new client level with target at P, a local player holding a
     * wrench and pipes, and the crosshair on the centre of P's top face.
     */
    static LocalPlayer client(BlockState target) {
        Host.level();
        var mc = Minecraft.getInstance();
        mc.level = new ClientLevel();
        mc.level.setBlock(P, target, 3);
        mc.player = new LocalPlayer(mc.level);
        mc.player.setItemInHand(MAIN_HAND, wrench());
        mc.player.setItemInHand(OFF_HAND, pipe());
        mc.hitResult = new BlockHitResult(Vec3.atCenterOf(P), UP, P, false);
        return mc.player;
    }

    /**
     * Checks the item drawn, its origin (x, y, and a fixed z of 100) within 1e-5, and its x scale.
     */
    static void drawn(RecordedDraw d, ItemLike item, float x, float y, float s) {
        assertEquals(item.asItem(), d.stack().getItem());
        assertTrue(new Vector3f(x, y, 100).equals(d.origin(), 1e-5f));
        assertEquals(s, d.scale().x, 1e-5);
    }

    @Test
    void decoratorDrawsCasingAndPipeOverHeldWrench() {
        var p = client(PIPE);
        var g = new GuiGraphics();
        var font = Minecraft.getInstance().font;
        // With no casing in the inventory, only the pipe is drawn, at the slot origin plus 8.5,
        // which gives draw 0.
        g.renderItemDecorations(font, p.getMainHandItem(), 10, 20);
        p.getInventory().add(IRON_CASING.asStack());
        // Once a casing is held, a direct call draws the casing at the origin plus 0.5 and scale
        // .35, then the pipe again, and returns false.
        assertFalse(ItemDecoratorHandler.getDecorators(AllItems.WRENCH.get()).getFirst().render(g, font, p.getMainHandItem(), 10, 20));
        var d = g.getDraws();
        assertEquals(3, d.size());
        drawn(d.get(0), AllBlocks.FLUID_PIPE, 18.5f, 28.5f, .5f);
        drawn(d.get(1), IRON_CASING, 10.5f, 20.5f, .35f);
        drawn(d.get(2), AllBlocks.FLUID_PIPE, 18.5f, 28.5f, .5f);
        // The later calls use a fresh wrench stack, turn the server flag off, or empty the off
        // hand. None of them adds a draw, so the count stays 3.
        g.renderItemDecorations(font, wrench(), 10, 20);
        Configs.server().wrenchEncasingBehavior.set(false);
        g.renderItemDecorations(font, p.getMainHandItem(), 10, 20);
        Configs.server().wrenchEncasingBehavior.set(true);
        p.setItemInHand(OFF_HAND, ItemStack.EMPTY);
        g.renderItemDecorations(font, p.getMainHandItem(), 10, 20);
        assertEquals(3, d.size());
    }

    static float hand(Player p, InteractionHand h) {
        var ps = new PoseStack();
        NeoForge.EVENT_BUS.post(new RenderHandEvent(h, ps, null, 0, 0, 0, 0, 0, p.getItemInHand(h)));
        // An untouched pose keeps m00 at 1, so 0 shows that a handler scaled the hand to nothing.
        return ps.last().pose().m00();
    }

    @Test
    void renderHandHidesOffHandPipeAimedAtCasing() {
        var p = client(CASING);
        // Client rendering is off by default, so the pipe shows; only with it on and the player
        // aiming at a casing is the off hand hidden.
        assertEquals(1, hand(p, OFF_HAND));
        Configs.client().wrenchModelRender.set(true);
        assertEquals(0, hand(p, OFF_HAND));
        assertEquals(1, hand(p, MAIN_HAND));
        // Sneaking, the server flag off, a pipe as the target, and an empty main hand each keep
        // the off-hand pipe visible.
        p.setShiftKeyDown(true);
        assertEquals(1, hand(p, OFF_HAND));
        p.setShiftKeyDown(false);
        Configs.server().wrenchEncasingBehavior.set(false);
        assertEquals(1, hand(p, OFF_HAND));
        Configs.server().wrenchEncasingBehavior.set(true);
        p.level().setBlock(P, PIPE, 3);
        assertEquals(1, hand(p, OFF_HAND));
        p.level().setBlock(P, CASING, 3);
        p.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
        assertEquals(1, hand(p, OFF_HAND));
    }

    /**
     * posRot must be empty or hold seven values: pos x, y, z, then rot x, y, z, then anim_y. With
     * 1 to 6 values the array index throws. Positions are stored as doubles and rotations as
     * floats.
     */
    static CompoundTag skin(String type, String id, float size, float... posRot) {
        var t = new CompoundTag();
        t.putString("type", type);
        t.putString("id", id);
        t.putFloat("size", size);
        if (posRot.length > 0) {
            var pos = new CompoundTag();
            var rot = new CompoundTag();
            for (int i = 0; i < 3; i++) {
                pos.putDouble("xyz".charAt(i) + "", posRot[i]);
                rot.putFloat("xyz".charAt(i) + "", posRot[i + 3]);
            }
            rot.putFloat("anim_y", posRot[6]);
            t.put("pos", pos);
            t.put("rot", rot);
        }
        return t;
    }

    /**
     * Builds the pose expected for a skin: a move to the block centre plus the offset, then scale,
     * then X, Y and Z turns in degrees, then one more Y turn. Matrix products depend on order, so
     * changing this order changes the expected pose.
     */
    static Matrix4f pose(float x, float y, float z, float s, float rx, float ry, float rz, float ay) {
        return new Matrix4f().translate(.5f + x, .5f + y, .5f + z).scale(s).rotateX((float) Math.toRadians(rx))
                .rotateY((float) Math.toRadians(ry)).rotateZ((float) Math.toRadians(rz)).rotateY((float) Math.toRadians(ay));
    }

    static List<RecordedDraw> items() {
        return Minecraft.getInstance().getItemRenderer().getDraws().stream().filter(d -> d.kind() == RecordedDraw.Kind.ITEM).toList();
    }

    @Test
    void wrenchRendererDrawsSkinsAndPipePreview() {
        client(CASING);
        Configs.client().wrenchModelRender.set(true);
        var mc = Minecraft.getInstance();
        // With anim_y 2 on the item skin, the expected extra Y turn at this partial tick is 20
        // degrees.
        AnimationTickHolder.setPartialTicks(2.5f);
        var skins = new ListTag();
        skins.add(skin("item", "create:fluid_pipe", 2, .1f, .2f, .3f, 10, 20, 30, 2));
        skins.add(skin("block", "minecraft:stone", .5f));
        skins.add(skin("entity", "minecraft:pig", 1, 0, 0, 0, 90, 0, 0, 0));
        // The sound-type entry must draw nothing: only one block draw and one entity draw are
        // expected.
        skins.add(skin("sound", "minecraft:stone", 1));
        var tag = new CompoundTag();
        tag.put("skin", skins);
        var wrench = wrench();
        wrench.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        mc.getItemRenderer().renderStatic(wrench, ItemDisplayContext.FIXED, 0, 0, new PoseStack(), null, null, 0);
        var items = items();
        // The pipe skin's draw is the second item draw, after one other.
        assertEquals(2, items.size());
        assertTrue(items.get(1).pose().equals(pose(.1f, .2f, .3f, 2, 10, 20, 30, 20), 1e-5f));
        var block = mc.getBlockRenderer().getDraws();
        assertEquals(Blocks.STONE.defaultBlockState(), block.getFirst().subject());
        // The block skin has no pos or rot, and is expected at scale .5 with a y offset of .2 and
        // no turns.
        assertTrue(block.getFirst().pose().equals(pose(0, .2f, 0, .5f, 0, 0, 0, 0), 1e-5f));
        var entity = mc.getEntityRenderDispatcher().getDraws();
        assertTrue(entity.getFirst().pose().equals(pose(0, 0, 0, 1, 90, 0, 0, 0), 1e-5f));
        assertEquals(2, block.size() + entity.size());
        // No custom data: the off-hand pipe rides the wrench in the first-person right hand only.
        mc.getItemRenderer().getDraws().clear();
        // Two wrench draws plus one pipe make three, so the fixed context adds only the wrench
        // itself.
        for (var ctx : List.of(ItemDisplayContext.FIXED, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND))
            mc.getItemRenderer().renderStatic(wrench(), ctx, 0, 0, new PoseStack(), null, null, 0);
        items = items();
        assertEquals(3, items.size());
        assertEquals(AllBlocks.FLUID_PIPE.asItem(), items.get(2).stack().getItem());
        assertTrue(new Vector3f(.8f, .75f, .6f).equals(items.get(2).origin(), 1e-5f));
    }
}
