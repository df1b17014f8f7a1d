/*
 * Lets a player holding a Create wrench in the main hand and a fluid pipe in the off hand switch
 * between casing blocks and encased fluid pipes, but only while the server config flag
 * wrenchEncasingBehavior is on. A left click on an encased pipe uses up one matching casing item
 * from the inventory, puts the casing block in its place and gives the player the pipe block's
 * loot drops. A right click on a bare casing block places the encased pipe variant whose casing
 * matches it, spends one off-hand pipe and gives the casing item back. A right click on an encased
 * pipe toggles its connections instead. Which connections change is chosen by
 * MixedWrenchItemHelper.handleClick from where on the face the click landed.
 */
package com.ralnenia.mods.create_mixed_casing.item;

import com.ralnenia.mods.create_mixed_casing.config.Configs;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.AllSoundEvents;
import com.simibubi.create.content.decoration.encasing.EncasedBlock;
import com.simibubi.create.content.decoration.encasing.EncasingRegistry;
import com.simibubi.create.content.fluids.pipes.EncasedPipeBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber( modid = "create_mixed_casing" )
public class MixedWrenchItemBehavior {

    // Turn an encased fluid pipe back into its casing block when the
    // player left-clicks it with a wrench.
    @SubscribeEvent
    public static void onLeftClickBlock( PlayerInteractEvent.LeftClickBlock event ) {

        // The config check comes first, so no other work is done when the feature is off.
        if( !Configs.server().wrenchEncasingBehavior.get() )
            return;

        Player player         = event.getEntity();
        Level  level          = event.getLevel();
        BlockPos pos          = event.getPos();
        Direction face        = event.getFace();
        ItemStack mainHand    = player.getMainHandItem();
        ItemStack offHand     = player.getOffhandItem();
        BlockState state    = level.getBlockState( pos );


        if( !player.mayBuild() )
            return;

        if( mainHand.getItem() != AllItems.WRENCH.get() )
            return;
        if( !can_be_encased( offHand.getItem() ) )
            return;


        // Only encased fluid pipes pass here; any other block leaves the left click to its normal
        // handling.
        if( !is_encased( state) )
            return ;

        BlockState new_state = removeEncasedState( offHand.getItem(), face, player, state );

        // Searches the inventory for the item of the new block. If the clicked block is not an
        // EncasedBlock, new_state is the old state, so the search is for that block's own item. A
        // result of -1 means nothing was found, and the click passes through unchanged.
        int required_slot = event.getEntity().getInventory().findSlotMatchingItem( new_state.getBlock().asItem().getDefaultInstance() );
        if( required_slot == -1 ) {
            return;
        }

        // The pitch is nextFloat in [0,1) times 0.5 plus 0.5, so it lies in [0.5, 1.0); the sound
        // plays on both sides with a null player.
        level.playSound(
                null,
                pos,
                AllSoundEvents.WRENCH_REMOVE.getMainEvent(),
                SoundSource.PLAYERS,
                1.0F,
                level.random.nextFloat() * 0.5F + .5f);
        // Cancelling here stops the creative left click from breaking the block outright; in
        // survival the event is not cancelled.
        if( player.isCreative() )
            event.setCanceled( true );

        // Block changes, inventory edits and drops below happen only on the server.
        if( level.isClientSide() )
            return;

        // The particles use the id of the old encased state, so they show the pipe being broken
        // away.
        level.levelEvent( LevelEvent.PARTICLES_DESTROY_BLOCK, pos, Block.getId( state ) );
        level.setBlock( pos, new_state, Block.UPDATE_ALL );
        // Takes one casing from the slot found above, to pay for the casing block now in the
        // world.
        event.getEntity().getInventory().removeItem( required_slot, 1 );

        // A netherite axe is passed as the TOOL parameter, so loot conditions that test the tool
        // see an axe rather than the wrench.
        LootParams.Builder loot = new LootParams.Builder( (ServerLevel) level )
                .withParameter( LootContextParams.ORIGIN, Vec3.atCenterOf( pos ) )
                .withParameter( LootContextParams.TOOL,   new ItemStack( Items.NETHERITE_AXE ) );
        state.getDrops( loot ).forEach( ( itemStack ) -> {

            // Each drop goes into the inventory first; anything that does not fit is spawned in
            // the world at the block position.
            boolean success = event.getEntity().getInventory().add(itemStack);
            if (!success) {
                Block.popResource(event.getLevel(), event.getPos(), itemStack);
            }

        });

    }

    // Toggle encased fluid pipe connections when right-clicking with a wrench,
    // or turn a casing block into the matching encased fluid pipe when a fluid pipe is held in the off hand.
    @SubscribeEvent
    public static void onRightClickBlock( PlayerInteractEvent.RightClickBlock event ) {

        if( !Configs.server().wrenchEncasingBehavior.get() )
            return;

        // The event fires once for each hand, so only the main-hand pass is handled, and the
        // action runs once per click.
        if( event.getHand() != InteractionHand.MAIN_HAND )
            return;

        Player player         = event.getEntity();
        Level  level          = event.getLevel();
        BlockPos pos                = event.getPos();
        ItemStack mainHand    = player.getMainHandItem();
        ItemStack offHand     = player.getOffhandItem();
        BlockState state        = level.getBlockState( pos );
        BlockHitResult hit = event.getHitVec();
        BlockPos hit_block    = hit.getBlockPos();

        if( !player.mayBuild() )
            return;

        //can't set the state if we're not just trying to rotate the fluid pipe connections
        if( player.isShiftKeyDown() )
            return;
        if( mainHand.getItem() != AllItems.WRENCH.get() )
            return;


        if( !can_be_encased( offHand.getItem() ) )
            return;

        //not encased: look for an encased pipe variant whose casing is the clicked block
        if( !( state.getBlock()  instanceof EncasedBlock ) ) {
            // Lists every encased variant registered for the off-hand pipe's block.
            List<Block> encased_list = EncasingRegistry.getVariants( Block.byItem( offHand.getItem() ) );
            Block found = Blocks.AIR;


            // Every variant is checked with no break, so if several share the clicked casing, the
            // last one in the list wins. If none match, found stays AIR and the click is ignored.
            for( Block block : encased_list ) {

                if( !( block instanceof EncasedBlock encased ) )
                    continue;

                if( encased.getCasing().asItem() == state.getBlock().asItem() ) {
                    found = block;
                }
            }

            if( found == Blocks.AIR )
                return;

            // handleClick starts from the variant's default state and toggles the connections for
            // the clicked face region; for example, a click in the middle of the top face, with u
            // and v both in [0.25, 0.75), toggles UP.
            BlockState newstate = found.defaultBlockState();
            //handle specialty states
            if( newstate.getBlock() instanceof EncasedPipeBlock )
                newstate = MixedWrenchItemHelper.handleClick( newstate, hit_block, hit );

            //set it all
            event.setCanceled( true );
            // Cancelling with SUCCESS keeps the wrench's own use from also running on this click.
            event.setCancellationResult( InteractionResult.SUCCESS );

            level.levelEvent( LevelEvent.PARTICLES_DESTROY_BLOCK, pos, Block.getId( newstate ) );
            level.setBlock( pos, newstate, Block.UPDATE_ALL );

            // The pipe is taken from the off hand on both sides, while the casing item below is
            // given back only on the server.
            offHand.shrink( 1 );

            if( level.isClientSide() )
                return;

            boolean success = event.getEntity().getInventory().add( state.getBlock().asItem().getDefaultInstance() );
            if (!success) {
                Block.popResource(event.getLevel(), event.getPos(), state.getBlock().asItem().getDefaultInstance());
            }


        //alright, it's encased so spin connections
        }else {

            // Encased blocks other than fluid pipes are left alone.
            if( !( state.getBlock() instanceof  EncasedPipeBlock ) )
                return;


            //add or remove the state from block connections
            state = MixedWrenchItemHelper.handleClick( state, hit_block, hit );

            set_state( event, level, pos, state );
        }


    }

    private static void set_state(PlayerInteractEvent.RightClickBlock event, Level level, BlockPos pos, BlockState state ) {
        // The pitch here is nextFloat plus 0.5, so it lies in [0.5, 1.5).
        level.playSound(
                null,
                pos,
                SoundEvents.ITEM_FRAME_ROTATE_ITEM,
                SoundSource.PLAYERS,
                1.0F,
                level.random.nextFloat() + 0.5f );
        level.setBlock( pos, state, Block.UPDATE_ALL );

        // Cancelling with SUCCESS ends the click here, so the wrench's normal use does not also
        // run.
        event.setCanceled( true );
        event.setCancellationResult( InteractionResult.SUCCESS );
    }

    /**
     * Returns the casing's default state for any EncasedBlock, and the state unchanged for any
     * other block.
     */
    private static BlockState removeEncasedState(Item  item, Direction face, Player player, BlockState state ) {

        if( state.getBlock() instanceof EncasedBlock encased ) {
            return encased.getCasing().defaultBlockState();
        }

        return state;
    }

    /**
     * Only the plain fluid pipe item counts; both event handlers use this test for the off-hand
     * item.
     */
    private static boolean can_be_encased(Item item ) {
        return item == AllBlocks.FLUID_PIPE.asItem();
    }

    /**
     * Matches only EncasedPipeBlock, not other kinds of EncasedBlock.
     */
    private static boolean is_encased(BlockState state ) {

        if( state.getBlock() instanceof EncasedPipeBlock )
            return true;

        return false;
    }
}
