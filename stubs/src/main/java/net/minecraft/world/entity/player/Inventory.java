// Stand-in for Minecraft API: Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** 36 main slots (0-8 hotbar) and the offhand (slot 40); armour is not modelled. */
public class Inventory {
    public static final int INVENTORY_SIZE = 36;
    public static final int SELECTION_SIZE = 9;
    public static final int SLOT_OFFHAND = 40;

    public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public int selected;

    public static boolean isHotbarSlot(int slot) { return slot >= 0 && slot < SELECTION_SIZE; }

    public ItemStack getSelected() { return isHotbarSlot(selected) ? items.get(selected) : ItemStack.EMPTY; }

    public ItemStack getItem(int slot) {
        if (slot >= 0 && slot < INVENTORY_SIZE) return items.get(slot);
        return slot == SLOT_OFFHAND ? offhand.get(0) : ItemStack.EMPTY;
    }

    public void setItem(int slot, ItemStack stack) {
        if (slot >= 0 && slot < INVENTORY_SIZE) items.set(slot, stack);
        else if (slot == SLOT_OFFHAND) offhand.set(0, stack);
    }

    /**
     * Stores the stack: first into matching non-full main slots, then the first empty main slot.
     * The passed stack shrinks by what was stored; true if all of it was stored.
     */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            ItemStack s = items.get(i);
            if (!s.isEmpty() && s.isStackable() && ItemStack.isSameItemSameComponents(s, stack)) {
                int room = s.getMaxStackSize() - s.getCount();
                if (room > 0) {
                    int moved = Math.min(room, stack.getCount());
                    s.grow(moved);
                    stack.shrink(moved);
                }
            }
        }
        while (!stack.isEmpty()) {
            int free = getFreeSlot();
            if (free < 0) return false;
            int moved = Math.min(stack.getMaxStackSize(), stack.getCount());
            items.set(free, stack.copyWithCount(moved));
            stack.shrink(moved);
        }
        return true;
    }

    public int getFreeSlot() {
        for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return i;
        return -1;
    }

    public int findSlotMatchingItem(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            ItemStack s = items.get(i);
            if (!s.isEmpty() && ItemStack.isSameItemSameComponents(stack, s)) return i;
        }
        return -1;
    }

    /** Splits up to count items off the slot and returns them (EMPTY if the slot is empty). */
    public ItemStack removeItem(int slot, int count) {
        ItemStack s = getItem(slot);
        if (s.isEmpty() || count <= 0) return ItemStack.EMPTY;
        ItemStack part = s.split(count);
        if (s.isEmpty()) setItem(slot, ItemStack.EMPTY);
        return part;
    }

    public int countItem(Item item) {
        int n = 0;
        for (ItemStack s : items) if (s.is(item)) n += s.getCount();
        for (ItemStack s : offhand) if (s.is(item)) n += s.getCount();
        return n;
    }
}
