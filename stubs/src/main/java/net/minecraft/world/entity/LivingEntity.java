// Stand-in for Minecraft API: LivingEntity.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** An entity with hands; the stand-in keeps a non-player's hand items in a map. */
public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    /**
     * Reads the map and gives EMPTY for a slot never set; in the game's LivingEntity this and
     * setItemSlot are abstract and left to subclasses.
     */
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(getSlotForHand(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(getSlotForHand(hand), stack); }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
}
