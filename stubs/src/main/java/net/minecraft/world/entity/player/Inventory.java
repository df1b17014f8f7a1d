// Stand-in for Minecraft API: Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** 36 main slots (0-8 hotbar), 4 armour slots (36-39) and the offhand (40). */
public class Inventory {
    public static final int INVENTORY_SIZE = 36;
    public static final int SELECTION_SIZE = 9;
    public static final int SLOT_OFFHAND = 40;

    public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public final Player player;
    public int selected;

    public Inventory(Player player) { this.player = player; }

    public static boolean isHotbarSlot(int slot) { return slot >= 0 && slot < SELECTION_SIZE; }

    public ItemStack getSelected() { return isHotbarSlot(selected) ? items.get(selected) : ItemStack.EMPTY; }
    public int getContainerSize() { return items.size() + armor.size() + offhand.size(); }

    public ItemStack getItem(int slot) {
        if (slot < 0) return ItemStack.EMPTY;
        if (slot < 36) return items.get(slot);
        if (slot < 40) return armor.get(slot - 36);
        return slot == 40 ? offhand.get(0) : ItemStack.EMPTY;
    }

    public void setItem(int slot, ItemStack stack) {
        if (slot < 0) return;
        if (slot < 36) items.set(slot, stack);
        else if (slot < 40) armor.set(slot - 36, stack);
        else if (slot == 40) offhand.set(0, stack);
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
                int room = Math.min(s.getMaxStackSize(), 99) - s.getCount();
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

    /** Removes that exact stack instance from whichever slot holds it. */
    public void removeItem(ItemStack stack) {
        for (int i = 0; i < getContainerSize(); i++)
            if (getItem(i) == stack) { setItem(i, ItemStack.EMPTY); return; }
    }

    public ItemStack removeItemNoUpdate(int slot) {
        ItemStack s = getItem(slot);
        setItem(slot, ItemStack.EMPTY);
        return s;
    }

    public int countItem(Item item) {
        int n = 0;
        for (int i = 0; i < getContainerSize(); i++) {
            ItemStack s = getItem(i);
            if (s.is(item)) n += s.getCount();
        }
        return n;
    }

    public boolean contains(ItemStack stack) {
        for (int i = 0; i < getContainerSize(); i++) {
            ItemStack s = getItem(i);
            if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack)) return true;
        }
        return false;
    }

    public boolean isEmpty() {
        for (int i = 0; i < getContainerSize(); i++) if (!getItem(i).isEmpty()) return false;
        return true;
    }

    public void clearContent() {
        items.clear();
        armor.clear();
        offhand.clear();
    }
}
