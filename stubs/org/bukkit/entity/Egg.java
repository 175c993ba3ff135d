// Stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Egg extends Entity {
    /**
     * getShooter returns an Entity here, whereas in Bukkit it returns a ProjectileSource.
     */
    Entity getShooter();
    ItemStack getItem();
}
