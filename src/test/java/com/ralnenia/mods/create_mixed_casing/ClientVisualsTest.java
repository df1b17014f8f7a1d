/*
 * Checks how the add-on's blocks look on the client. Belt models swap their casing texture and add
 * a cover part. Encased cogwheels flip and shift their connected-texture sprites, and casings join
 * with their neighbours on chosen faces. Sprite shifts map an original sprite to a target, the
 * extra partial models are registered, and the custom render types carry the expected state.
 * Helpers turn models, UV flips, connections and render types into short strings, so each
 * assertion compares one text. Every test but the mixin check first calls Host.level(), which
 * boots the host and resets all three config specifications to their defaults.
 */
package com.ralnenia.mods.create_mixed_casing;

import static com.ralnenia.mods.create_mixed_casing.registry.MixedSpriteShifts.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.AXIS;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.HORIZONTAL_FACING;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks;
import com.ralnenia.mods.create_mixed_casing.registry.MixedPartialModels;
import com.ralnenia.mods.create_mixed_casing.util.MixedRenderType;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.CreateClient;
import com.simibubi.create.content.decoration.encasing.EncasedCTBehaviour;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity.CasingType;
import com.simibubi.create.content.kinetics.belt.BeltModel;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.block.connected.ConnectedTextureBehaviour;
import com.simibubi.create.foundation.data.CreateRegistrate;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.createmod.catnip.render.SpriteShiftEntry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.client.model.data.ModelData;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

class ClientVisualsTest {
    /**
     * BRASS_BELT is the sprite name that belt() swaps for the expected casing sprite in the plain
     * belt's quads; MOD is the prefix of the add-on's own block sprite names.
     */
    static final String BRASS_BELT = "create:block/belt/brass_belt_casing", MOD = "create_mixed_casing:block/";

    /** Per quad: the sprite its UVs sit in, then each vertex's UV in 16ths of it. */
    static String draw(List<BakedQuad> quads) {
        StringBuilder b = new StringBuilder();
        for (BakedQuad q : quads) {
            // getUVSprite is the sprite that holds the quad's UVs, so after a sprite shift the
            // name of the new sprite is printed.
            TextureAtlasSprite s = q.getUVSprite();
            b.append(s.contents().name());
            // Each quad has four vertices. The offset is a fraction within the sprite, so times 16
            // and rounded gives a pixel position, e.g. an offset of 0.5 prints as 8.
            for (int v = 0; v < 4; v++)
                b.append(' ').append(Math.round(s.getUOffset(q.getU(v)) * 16)).append(',').append(Math.round(s.getVOffset(q.getV(v)) * 16));
            b.append('\n');
        }
        return b.toString();
    }

    /**
     * Gets the belt model for the given facing and draws it twice, once with empty model data and
     * once with the casing type and the cover flag set. With a cover, the cased draw must equal
     * the plain draw with each brass belt sprite name replaced by casing, followed by the cover
     * part's own quads. With a null cover, the cased draw must equal the plain one.
     */
    static void belt(Direction facing, CasingType type, String particle, String casing, PartialModel cover) {
        BlockState state = AllBlocks.BELT.getDefaultState().setValue(HORIZONTAL_FACING, facing);
        var model = Minecraft.getInstance().getModelManager().getBlockModel(state);
        // The fixed seed gives every getQuads call the same random source, so the plain and cased
        // draws are comparable.
        var r = RandomSource.create(0);
        var data = ModelData.builder().with(BeltModel.CASING_PROPERTY, type).with(BeltModel.COVER_PROPERTY, true).build();
        // ModelData.EMPTY carries no casing property, so this draw is the uncased belt that the
        // expectations are built from.
        String plain = draw(model.getQuads(state, null, r, ModelData.EMPTY, null));
        // The particle icon is read with the cased data, so it must follow the casing type.
        assertEquals(particle, model.getParticleIcon(data).contents().name().toString());
        assertEquals(cover == null ? plain : plain.replace(BRASS_BELT, casing) + draw(cover.get().getQuads(state, null, r)),
                draw(model.getQuads(state, null, r, data, null)));
    }

    @Test
    void beltCasingModel() {
        Host.level();
        // An EAST facing pairs with the _X cover and a NORTH facing with the _Z cover.
        belt(EAST, MixedBlocks.COPPER_BELT_CASING, MOD + "copper_belt_casing", MOD + "copper_belt_casing", MixedPartialModels.COPPER_BELT_COVER_X);
        belt(NORTH, MixedBlocks.RAILWAY_IRON_BELT_CASING, MOD + "railway_iron_belt_casing", MOD + "railway_iron_belt_casing", MixedPartialModels.IRON_BELT_COVER_Z);
        // For Create's own andesite type, the particle is the andesite casing block sprite, while
        // the quads use the belt-specific andesite texture.
        belt(NORTH, CasingType.ANDESITE, "create:block/andesite_casing", "create:block/belt/andesite_belt_casing", AllPartialModels.ANDESITE_BELT_COVER_Z);
        // With NONE nothing is added, and the particle is the plain belt sprite.
        belt(EAST, CasingType.NONE, "create:block/belt/belt", null, null);
    }

    /** Per axis X Y Z, faces D U N S W E: H, V, B(oth) or '.' flips. */
    static String flips(ConnectedTextureBehaviour ct, Block block) {
        StringBuilder b = new StringBuilder();
        for (Axis axis : Axis.values()) {
            BlockState s = block.defaultBlockState().setValue(AXIS, axis);
            for (Direction f : Direction.values()) {
                boolean h = ct.reverseUVsHorizontally(s, f), v = ct.reverseUVsVertically(s, f);
                // 'H' means a horizontal flip only, 'V' a vertical flip only, 'B' both, and '.'
                // none.
                b.append(h && v ? 'B' : h ? 'H' : v ? 'V' : '.');
            }
            b.append(' ');
        }
        // trim drops the space after the Z group, so three groups of six letters remain.
        return b.toString().trim();
    }

    static List<ConnectedTextureBehaviour> ct(Block block) {
        // Returns the connected-texture behaviours registered for the block; the tests take the
        // first one, or one per index for the four-variant blocks.
        return CreateRegistrate.getConnectedTextures(block);
    }

    @Test
    void encasedCogwheelUVFlips() {
        Host.level();
        // Each group follows the face order D U N S W E. On axis X only the north face flips
        // vertically; on axis Y the four side faces flip horizontally; on axis Z down flips
        // horizontally and east vertically.
        String cog = "..V... ..HHHH H....V";
        // Create's four encased cogwheel blocks must all give this same pattern.
        for (var b : List.of(AllBlocks.ANDESITE_ENCASED_COGWHEEL, AllBlocks.BRASS_ENCASED_COGWHEEL, AllBlocks.ANDESITE_ENCASED_LARGE_COGWHEEL, AllBlocks.BRASS_ENCASED_LARGE_COGWHEEL))
            assertEquals(cog, flips(ct(b.get()).getFirst(), b.get()));
        // The same behaviour on another block keeps the original answer.
        assertEquals("...... ..HHHH ......", flips(ct(AllBlocks.ANDESITE_ENCASED_COGWHEEL.get()).getFirst(), AllBlocks.ANDESITE_ENCASED_SHAFT.get()));
        // Add-on cogwheels: small ones show their slit textures, large ones only the casing.
        var s = ct(MixedBlocks.IRON_ENCASED_COGWHEEL.get()).getFirst();
        // The original side sprite is passed as the sprite being shifted, and getShift must pick
        // the entry from the block state and face.
        TextureAtlasSprite slit = IRON_ENCASED_COGWHEEL_SIDE.getOriginal();
        BlockState y = MixedBlocks.IRON_ENCASED_COGWHEEL.getDefaultState().setValue(AXIS, Axis.Y);
        // On axis X the north face gets the plain side entry, and on axis Y it gets the other-side
        // entry.
        assertSame(IRON_ENCASED_COGWHEEL_SIDE, s.getShift(y.setValue(AXIS, Axis.X), NORTH, slit));
        assertSame(IRON_ENCASED_COGWHEEL_OTHERSIDE, s.getShift(y, NORTH, slit));
        // For the large iron cogwheel the same query returns just the iron casing entry.
        assertSame(IRON_CASING, ct(MixedBlocks.IRON_ENCASED_LARGE_COGWHEEL.get()).getFirst().getShift(y, NORTH, slit));
        var cogs = ct(MixedBlocks.BRASS_MIXED_ENCASED_COGWHEEL.get());
        var sides = List.of(BRASS_MIXED_ENCASED_COGWHEEL_SIDE, BRASS_MIXED_ENCASED_COGWHEEL_SIDE_2, BRASS_MIXED_ENCASED_COGWHEEL_SIDE_3, BRASS_MIXED_ENCASED_COGWHEEL_SIDE_4);
        var others = List.of(BRASS_MIXED_ENCASED_COGWHEEL_OTHERSIDE, BRASS_MIXED_ENCASED_COGWHEEL_OTHERSIDE_2, BRASS_MIXED_ENCASED_COGWHEEL_OTHERSIDE_3, BRASS_MIXED_ENCASED_COGWHEEL_OTHERSIDE_4);
        // The brass mixed cogwheel has four behaviours. Behaviour i is asked with the original of
        // side i and must answer with side i or other-side i by axis.
        for (int i = 0; i < 4; i++) {
            assertSame(sides.get(i), cogs.get(i).getShift(y.setValue(AXIS, Axis.X), NORTH, sides.get(i).getOriginal()));
            assertSame(others.get(i), cogs.get(i).getShift(y, NORTH, sides.get(i).getOriginal()));
        }
    }

    static List<CTSpriteShiftEntry> casings(Block block) {
        // Casts each behaviour to EncasedCTBehaviour, so a block with any other behaviour type
        // fails with a ClassCastException.
        return ct(block).stream().map(b -> ((EncasedCTBehaviour) b).getCasing()).toList();
    }

    static String joins(BlockState s) {
        // Keeps the faces where the casing connectivity allows a join and prints each one's first
        // letter. Direction.values() keeps the output in the order D U N S W E, e.g. "WE".
        return Stream.of(Direction.values()).filter(f -> CreateClient.CASING_CONNECTIVITY.get(s).isSideValid(s, f))
                .map(f -> f.name().substring(0, 1)).collect(Collectors.joining());
    }

    @Test
    void connectedTexturesAndCasingConnectivity() {
        Host.level();
        var brassMixed = List.of(BRASS_MIXED_CASING, BRASS_MIXED_CASING_2, BRASS_MIXED_CASING_3, BRASS_MIXED_CASING_4);
        // The brass mixed casing, shaft and cogwheel all carry the four casing variants, in the
        // same order.
        assertEquals(brassMixed, casings(MixedBlocks.BRASS_MIXED_CASING.get()));
        assertEquals(brassMixed, casings(MixedBlocks.BRASS_MIXED_ENCASED_SHAFT.get()));
        assertEquals(brassMixed, casings(MixedBlocks.BRASS_MIXED_ENCASED_COGWHEEL.get()));
        BlockState gearbox = MixedBlocks.BRASS_MIXED_GEARBOX.getDefaultState().setValue(AXIS, Axis.X);
        // A gearbox on axis X joins only on its west and east faces, and its connectivity reports
        // the first casing variant.
        assertEquals("WE", joins(gearbox));
        assertSame(BRASS_MIXED_CASING, CreateClient.CASING_CONNECTIVITY.get(gearbox).getCasing());
        var pipe = PipeBlock.PROPERTY_BY_DIRECTION;
        // With the pipe open up and north, joins are allowed only on the four other faces.
        assertEquals("DSWE", joins(MixedBlocks.COPPER_MIXED_ENCASED_FLUID_PIPE.getDefaultState().setValue(pipe.get(UP), true).setValue(pipe.get(NORTH), true)));
        // The iron encased shaft on axis Y joins on its four side faces, while the iron cogwheel
        // on the same axis joins only on down and up.
        assertEquals("NSWE", joins(MixedBlocks.IRON_ENCASED_SHAFT.getDefaultState().setValue(AXIS, Axis.Y)));
        assertEquals("DU", joins(MixedBlocks.IRON_ENCASED_COGWHEEL.getDefaultState().setValue(AXIS, Axis.Y)));
    }

    static String shift(SpriteShiftEntry e) {
        // Prints "original > target", with the connected-texture type added only for
        // CTSpriteShiftEntry values.
        return e.getOriginal().contents().name() + " > " + e.getTarget().contents().name() + (e instanceof CTSpriteShiftEntry ct ? " " + ct.getType() : "");
    }

    @Test
    void spriteShifts() {
        Host.level();
        // The belt casing shift is a plain sprite shift, so no type follows.
        assertEquals(BRASS_BELT + " > " + MOD + "copper_belt_casing", shift(COPPER_BELT_CASING));
        assertEquals("create:block/andesite_casing > create:block/andesite_casing_connected OMNIDIRECTIONAL", shift(ANDESITE_CASING));
        // Side and other-side share the same original and target sprites and differ only in their
        // type, VERTICAL or HORIZONTAL.
        String iron = MOD + "iron_encased_cogwheel_side > " + MOD + "iron_encased_cogwheel_side_connected ";
        assertEquals(iron + "VERTICAL", shift(IRON_ENCASED_COGWHEEL_SIDE));
        assertEquals(iron + "HORIZONTAL", shift(IRON_ENCASED_COGWHEEL_OTHERSIDE));
    }

    @Test
    void partialModelsRegisteredAtClientStart() {
        Host.level();
        // Set equality requires exactly these four standalone belt cover models, in any order,
        // with nothing extra.
        assertEquals(Stream.of("copper_belt_cover_x", "copper_belt_cover_z", "iron_belt_cover_x", "iron_belt_cover_z")
                .map(n -> ModelResourceLocation.standalone(CreateMixedCasing.asResource("block/belt_cover/" + n))).collect(Collectors.toSet()),
                Minecraft.getInstance().getModelManager().getAdditionalModels());
    }

    static String type(RenderType t) {
        // The transparency state is applied so that RenderSystem reports its blend flag and
        // function, then cleared so the blend setting does not carry over into the next call.
        t.state().getTransparencyState().setupRenderState();
        String b = RenderSystem.isBlendEnabled() + Arrays.toString(RenderSystem.getBlendFunc());
        t.state().getTransparencyState().clearRenderState();
        return t.format() + " " + t.mode() + " " + t.bufferSize() + " " + t.affectsCrumbling() + " " + t.sortOnUpload() + " " + t + " " + b;
    }

    /**
     * Builds the expected string of the other type(). Fixed parts: QUADS mode, the buffer size, no
     * crumbling, sorting on upload, the block atlas with mipmaps, an always depth test, no depth
     * writes, and lightmap and overlay on. The "true" before blend is the blend-enabled flag.
     */
    static String type(String format, String name, String shader, String transparency, boolean cull, String blend) {
        return "VertexFormat[" + format + " QUADS 4194304 false true RenderType[" + name + ":CompositeState[shader[" + shader + "], " + transparency
                + ", texture[minecraft:textures/atlas/blocks.png(blur=false/mipmap=true)], depth_test[always], write_mask_state[color=true,depth=false], cull["
                + cull + "], lightmap[true], overlay[true]]] true" + blend;
    }

    @Test
    void renderTypes() {
        Host.level();
        // block completes the "VertexFormat[" prefix for the block vertex format; both texture
        // overlays use the same shader.
        String block = "BLOCK][Position, Color, UV0, UV2, Normal, Padding]", shader = "position_color_tex_lightmap";
        assertEquals(type(block, "block_texture_overlay", shader, "translucent_transparency", false, "[770, 771, 1, 771]"),
                type(MixedRenderType.BLOCK_TEXTURE_OVERLAY));
        assertEquals(type(block, "block_texture_overlay_transparent", shader, "mixed_transparency", true, "[770, 771, 0, 1]"),
                type(MixedRenderType.BLOCK_TEXTURE_OVERLAY_TRANSPARENT));
        // The colour overlay uses the position-colour format and the GUI overlay shader instead.
        assertEquals(type("POSITION_COLOR][Position, Color]", "block_color_overlay", "rendertype_gui_overlay", "mixed_color_transparency", true, "[770, 1, 0, 1]"),
                type(MixedRenderType.BLOCK_COLOR_OVERLAY));
    }

    @Test
    void placementMixinApplies() {
        // Only the loader is booted here, with no level or config reset. Target names are turned
        // to slash form so that dotted and slashed spellings compare equal.
        StandInLoader.boot();
        // Mixin records it on the mixin's own class info.
        assertEquals(List.of("net/createmod/catnip/placement/PlacementClient"), ClassInfo.forName("com.ralnenia.mods.create_mixed_casing.mixins.PlacementCreateMixin")
                .getAppliedMixins().stream().flatMap(m -> m.getTargetClasses().stream()).map(t -> t.replace('.', '/')).toList());
    }
}
