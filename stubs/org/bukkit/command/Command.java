// Stand-in.
package org.bukkit.command;

import java.util.List;

public class Command {
    private final String name;
    private CommandExecutor executor;
    private TabCompleter tabCompleter;

    public Command(String name) { this.name = name; }
    public String getName() { return name; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public void setTabCompleter(TabCompleter tabCompleter) { this.tabCompleter = tabCompleter; }

    public void execute(CommandSender sender, String... args) {
        // The command name serves as the label, and failure replies "/" plus the name, whereas
        // Bukkit sends the usage from plugin.yml.
        if (executor == null || !executor.onCommand(sender, this, name, args)) {
            sender.sendMessage("/" + name);
        }
    }

    /**
     * This throws when no completer is set, whereas Bukkit falls back to its default completion.
     */
    public List<String> tabComplete(CommandSender sender, String... args) {
        return tabCompleter.onTabComplete(sender, this, name, args);
    }
}
