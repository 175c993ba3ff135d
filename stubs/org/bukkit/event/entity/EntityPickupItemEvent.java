// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;

/**
 * This is an interface here, whereas Bukkit's is an event class whose getEntity returns a
 * LivingEntity.
 */
public interface EntityPickupItemEvent {
    Entity getEntity();
    Item getItem();
    void setCancelled(boolean cancel);
}
