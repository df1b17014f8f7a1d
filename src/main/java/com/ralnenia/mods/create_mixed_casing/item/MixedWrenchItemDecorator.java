package com.ralnenia.mods.create_mixed_casing.item;

import com.ralnenia.mods.create_mixed_casing.config.Configs;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.decoration.encasing.EncasedBlock;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModelRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.client.IItemDecorator;

/**
 * DECORATOR draws over the held wrench in two layers. A small casing icon appears when the
 * targeted encased block's casing is in the inventory. The off-hand fluid pipe is drawn in the
 * lower right.
 */
public abstract class MixedWrenchItemDecorator extends CustomRenderedItemModelRenderer {
    public static final IItemDecorator DECORATOR = ( guiGraphics, font, stack, xOffset, yOffset ) -> {

        if( !Configs.server().wrenchEncasingBehavior.get() )
            return false;

        LocalPlayer player = Minecraft.getInstance().player;

        if( player == null )
            return false;

        final ItemStack off   = player.getOffhandItem();
        final ItemStack main = player.getMainHandItem();

        // This is a reference comparison, so only the exact main-hand stack is decorated, not
        // other wrench stacks in the inventory.
        if( main != stack )
            return false;

        if( main.getItem() != AllItems.WRENCH.get() )
            return false;

        if( off.isEmpty() )
            return false;

        if( !can_be_encased( off.getItem() ) )
            return false;

        //only render the overlay if we're holding a normal fluid pipe
        if( off.getItem() != AllBlocks.FLUID_PIPE.asItem() )
            return false;

        //are we looking at a block
        Minecraft mc = Minecraft.getInstance();
        // hitResult may be null or not a block hit. block then stays null and the casing icon is
        // skipped.
        HitResult hit = mc.hitResult;
        Block block = null;
        if(hit instanceof BlockHitResult blockHit )
        {
            block = player.level().getBlockState( blockHit.getBlockPos() ).getBlock();
        }

        PoseStack posestack;

        //if the block we're looking at is encased and we have its casing, draw a tiny little item stack for the casing
        if( block instanceof EncasedBlock encased ) {
            ItemStack casing = encased.getCasing().asItem().getDefaultInstance();

            // This is the same condition the left-click removal needs, so the icon shows only when
            // that removal could pay for the casing.
            if( player.getInventory().findSlotMatchingItem( casing ) != -1 ) {
                posestack = guiGraphics.pose();
                posestack.pushPose();
                // A z of 100 lifts the overlay above the slot item. A scale of 0.35 on a 16 px
                // item gives about 5.6 px, placed in the top-left corner.
                posestack.translate( xOffset + 0.5, yOffset + 0.5, 100.0 );
                float scale = 0.35f;
                posestack.scale( scale, scale, scale );
                guiGraphics.renderItem( casing, 0, 0 );
                posestack.popPose();
            }
        }

        //then draw the item in the player's off hand over the main item
        //don't check if it actually fits. Could check if we're looking at the face it would fit but meh

        posestack = guiGraphics.pose();
        posestack.pushPose();

        if( off.getItem() == AllBlocks.FLUID_PIPE.asItem() ) {
            // Half scale starting at 8.5 makes an 8 px pipe icon covering the lower-right quarter
            // of the slot.
            posestack.translate( xOffset + 8.5, yOffset + 8.5, 100.0 );
            posestack.scale( 0.5f, 0.5f, 0.5f );
        }
        else if( off.getItem() == AllBlocks.SHAFT.asItem() ) {
            posestack.translate( xOffset + 8.25, yOffset + 8.25, 100.0 );
            posestack.scale( 0.5f, 0.5f, 0.5f );
        }
        else {
            posestack.translate( xOffset + 7.5, yOffset + 7.5, 100.0 );
            posestack.scale( 0.6f, 0.6f, 0.6f );
        }

        guiGraphics.renderItem( off, 0, 0 );
        posestack.popPose();


        return false;

    };

    private static boolean can_be_encased( Item item ) {
        return item == AllBlocks.FLUID_PIPE.asItem();
    }
}
