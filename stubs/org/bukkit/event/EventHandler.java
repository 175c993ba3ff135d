// Stand-in.
package org.bukkit.event;

/**
 * This lacks Bukkit's runtime retention and method target, so the annotation cannot be read by
 * reflection.
 */
public @interface EventHandler {
    EventPriority priority() default EventPriority.NORMAL;
    boolean ignoreCancelled() default false;
}
