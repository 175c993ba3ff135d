// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public interface ProjectileLaunchEvent {
    /**
     * This is an interface here, whereas Bukkit's event class returns a Projectile from getEntity.
     */
    Entity getEntity();
}
