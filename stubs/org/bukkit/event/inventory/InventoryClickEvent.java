// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public interface InventoryClickEvent {
    /**
     * This is an interface here, whereas Bukkit's InventoryClickEvent is a class and getWhoClicked
     * returns a HumanEntity.
     */
    Entity getWhoClicked();
    ItemStack getCurrentItem();
    ItemStack getCursor();
    void setCancelled(boolean cancel);
}
