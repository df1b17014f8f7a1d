// Stand-in for Minecraft API: Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A player whose hands are its inventory's slots. */
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private boolean creative;

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public boolean mayBuild() { return abilities.mayBuild; }
    /**
     * Both answer from one plain flag here, while the game takes isCreative from the game mode and
     * hasInfiniteMaterials from the abilities' instabuild flag.
     */
    public boolean isCreative() { return creative; }
    public boolean hasInfiniteMaterials() { return creative; }

    /** Stand-in for the game mode switch. */
    public void setCreative(boolean creative) { this.creative = creative; }

    @Override public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand.get(0);
        };
    }

    @Override public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.setItem(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
        }
    }
}
