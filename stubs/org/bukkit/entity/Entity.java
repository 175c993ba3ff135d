// Stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * No methods are declared here, whereas Bukkit's Entity declares many.
 */
public interface Entity extends CommandSender {
}
