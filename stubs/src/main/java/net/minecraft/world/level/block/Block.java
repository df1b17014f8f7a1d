// Stand-in for Minecraft API: Block.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

import org.jetbrains.annotations.Nullable;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_NEIGHBORS = 1;
    public static final int UPDATE_CLIENTS = 2;
    public static final int UPDATE_INVISIBLE = 4;
    public static final int UPDATE_IMMEDIATE = 8;
    public static final int UPDATE_KNOWN_SHAPE = 16;
    public static final int UPDATE_SUPPRESS_DROPS = 32;
    public static final int UPDATE_MOVE_BY_PISTON = 64;
    public static final int UPDATE_NONE = 4;
    public static final int UPDATE_ALL = 3;
    public static final int UPDATE_ALL_IMMEDIATE = 11;

    // Stable numeric state ids, handed out on first ask (0 is air).
    private static final Map<BlockState, Integer> STATE_IDS = new IdentityHashMap<>();
    private static final List<BlockState> STATES_BY_ID = new ArrayList<>();

    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;
    private @Nullable String descriptionId;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        this.stateDefinition = builder.create(BlockState::new);
        registerDefaultState(stateDefinition.any());
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}

    protected final void registerDefaultState(BlockState state) { this.defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }

    public @Nullable BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }

    @Override public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }

    public static Block byItem(@Nullable Item item) {
        return item instanceof BlockItem blockItem ? blockItem.getBlock() : Blocks.AIR;
    }

    public static synchronized int getId(@Nullable BlockState state) {
        if (state == null || state.isAir()) return 0;
        if (STATES_BY_ID.isEmpty()) STATES_BY_ID.add(Blocks.AIR.defaultBlockState());
        return STATE_IDS.computeIfAbsent(state, s -> {
            STATES_BY_ID.add(s);
            return STATES_BY_ID.size() - 1;
        });
    }

    public static synchronized BlockState stateById(int id) {
        return id > 0 && id < STATES_BY_ID.size() ? STATES_BY_ID.get(id) : Blocks.AIR.defaultBlockState();
    }

    /** Drops a stack into the world at the block centre (server side only). */
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        if (level.isClientSide() || stack.isEmpty()) return;
        ItemEntity entity = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack);
        level.addFreshEntity(entity);
    }

    public MutableComponent getName() { return Component.translatable(getDescriptionId()); }

    public String getDescriptionId() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
            if (id == null) return "block.unregistered";
            descriptionId = "block." + id.getNamespace() + "." + id.getPath().replace('/', '.');
        }
        return descriptionId;
    }

    @Override public String toString() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        return "Block{" + (id == null ? "unregistered " + getClass().getSimpleName() : id) + "}";
    }
}
