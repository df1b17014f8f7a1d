package com.ralnenia.mods.create_mixed_casing;

import com.ralnenia.mods.create_mixed_casing.config.Configs;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Boots the stand-in host once per JVM and drives clicks the way the game posts them.
 */
final class Host {
    static ServerLevel level() {
        StandInLoader.boot();
        // Each test starts from the configs' defaults.
        Configs.client().specification.resetToDefaults();
        Configs.server().specification.resetToDefaults();
        Configs.kinetics().specification.resetToDefaults();
        return new ServerLevel();
    }

    static Player player(Level level, ItemStack main, ItemStack off) {
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, main);
        player.setItemInHand(InteractionHand.OFF_HAND, off);
        return player;
    }

    /** Right-clicks face of pos at the point (x, y, z) inside the block, in block-local units. */
    static PlayerInteractEvent.RightClickBlock rightClick(Player player, BlockPos pos, Direction face, double x, double y, double z) {
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + x, pos.getY() + y, pos.getZ() + z), face, pos, false);
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos, hit));
    }

    /** Right-clicks the centre of the given face. */
    static PlayerInteractEvent.RightClickBlock rightClick(Player player, BlockPos pos, Direction face) {
        return rightClick(player, pos, face, 0.5 + face.getStepX() * 0.5, 0.5 + face.getStepY() * 0.5, 0.5 + face.getStepZ() * 0.5);
    }

    static PlayerInteractEvent.LeftClickBlock leftClick(Player player, BlockPos pos, Direction face) {
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, face, PlayerInteractEvent.LeftClickBlock.Action.START));
    }
}
