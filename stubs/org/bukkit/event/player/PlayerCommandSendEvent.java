// Stand-in.
package org.bukkit.event.player;

import java.util.Collection;

public interface PlayerCommandSendEvent {
    /**
     * This is an interface here, whereas Bukkit's PlayerCommandSendEvent is an event class.
     */
    Collection<String> getCommands();
}
