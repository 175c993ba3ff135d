// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public interface InventoryDragEvent {
    /**
     * This is an interface here, whereas Bukkit's InventoryDragEvent is a class returning a
     * HumanEntity.
     */
    Entity getWhoClicked();
    ItemStack getOldCursor();
    void setCancelled(boolean cancel);
}
