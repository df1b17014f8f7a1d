// Stand-in for Minecraft API: Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A level held in memory: block states and block entities by position, and a record of every
 * sound, level event and block update it was asked for, so a run can read them back.
 */
public abstract class Level implements LevelReader {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    public final List<LevelEventRecord> levelEvents = new ArrayList<>();
    public final List<BlockUpdate> blockUpdates = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();

    protected Level(boolean clientSide) { this.isClientSide = clientSide; }

    public boolean isClientSide() { return isClientSide; }

    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    @Override public @Nullable BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * The flags are only recorded here: no neighbour updates, client sync or block place and
     * remove callbacks run, as they do in the game.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);

        BlockEntity be = blockEntities.get(pos);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            if (be == null || !be.getType().isValid(state)) {
                if (be != null) be.setRemoved();
                BlockEntity fresh = entityBlock.newBlockEntity(pos, state);
                if (fresh != null) {
                    fresh.setLevel(this);
                    blockEntities.put(pos, fresh);
                } else {
                    blockEntities.remove(pos);
                }
            } else {
                be.setBlockState(state);
            }
        } else if (be != null) {
            be.setRemoved();
            blockEntities.remove(pos);
        }

        blockUpdates.add(new BlockUpdate(pos, old, state, flags));
        return true;
    }

    /**
     * Sounds are only recorded here and never sent to any player.
     */
    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(new PlayedSound(player, pos, sound, source, volume, pitch));
    }

    public void levelEvent(int type, BlockPos pos, int data) { levelEvents.add(new LevelEventRecord(type, pos, data)); }

    /**
     * Always succeeds here, with none of the game's server-side checks for duplicate entities or
     * unloaded chunks.
     */
    public boolean addFreshEntity(Entity entity) {
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    /** Live (not removed) entities. */
    public List<Entity> getEntities() { return entities.stream().filter(e -> !e.isRemoved()).toList(); }

    /** Stand-in: every position holding a non-air block. */
    public Map<BlockPos, BlockState> getBlocks() { return Collections.unmodifiableMap(blocks); }

    public record PlayedSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record LevelEventRecord(int type, BlockPos pos, int data) {}
    public record BlockUpdate(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
}
