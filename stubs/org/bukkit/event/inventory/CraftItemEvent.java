// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.Recipe;

public interface CraftItemEvent {
    /**
     * This is an interface here, whereas Bukkit's CraftItemEvent is a class whose getWhoClicked
     * returns a HumanEntity.
     */
    Entity getWhoClicked();
    Recipe getRecipe();
    void setCancelled(boolean cancel);
}
