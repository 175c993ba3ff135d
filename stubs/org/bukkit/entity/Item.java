// Stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {
    /**
     * Only getItemStack is declared, whereas Bukkit's Item has more.
     */
    ItemStack getItemStack();
}
