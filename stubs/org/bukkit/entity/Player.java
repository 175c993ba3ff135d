// Stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Only four methods are declared, whereas Bukkit's Player inherits hasPermission and setHealth
 * from wider interfaces.
 */
public interface Player extends Entity {
    boolean hasPermission(String name);
    PlayerInventory getInventory();
    void setItemOnCursor(ItemStack item);
    void setHealth(double health);
}
