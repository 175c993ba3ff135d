// Stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * This is an interface with five methods, whereas Bukkit's PlayerInteractEvent is a cancellable
 * event class with many more.
 */
public interface PlayerInteractEvent {
    Player getPlayer();
    ItemStack getItem();
    Action getAction();
    Block getClickedBlock();
    void setCancelled(boolean cancel);
}
