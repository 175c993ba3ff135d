// Stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public interface PlayerInventory {
    /**
     * Only one stack is taken and nothing is returned, whereas Bukkit's addItem takes varargs and
     * returns leftovers.
     */
    void addItem(ItemStack item);
    void remove(Material material);
}
