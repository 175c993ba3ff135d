/*
 * Serves several commands through one executor, branching on the command name. A hidden command
 * gives the sending player a named egg. limitlist prints the limited material names, checklimit
 * reports whether one material is limited, and every other name sets or clears a material's limit
 * through ConfigManager, which saves it at once. Replies start with the configured prefix, and
 * returning false for a wrong argument count leaves the usage reply to the command framework. Tab
 * completion offers material names that begin with the typed text, ignoring case.
 */
package me.ralvara.commands;

import java.util.ArrayList;
import java.util.List;

import me.ralvara.RalvaRa;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class LimitCommand implements CommandExecutor, TabCompleter {
    private final RalvaRa plugin;

    public LimitCommand(RalvaRa plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        var config = plugin.getConfigManager();
        String name = command.getName();
        if (name.equals("limitbug")) {
            // 隱藏指令：給玩家彩蛋
            if (!(sender instanceof Player player)) return false;
            ItemStack egg = new ItemStack(Material.EGG);
            var meta = egg.getItemMeta();
            meta.setDisplayName("§6彩蛋");
            egg.setItemMeta(meta);
            player.getInventory().addItem(egg);
            return true;
        }
        // limitlist takes no argument and every other command takes exactly one, so "/limit
        // DIAMOND STONE" returns false.
        if (args.length != (name.equals("limitlist") ? 0 : 1)) return false;
        // matchMaterial is only tried when one argument is present, so limitlist never reaches the
        // not-found branch.
        Material material = args.length == 1 ? Material.matchMaterial(args[0]) : null;
        String reply;
        if (args.length == 0) {
            reply = "§e已限制：§f" + String.join(", ", config.getLimitedItems());
        } else if (material == null) {
            reply = "§c找不到物品：" + args[0];
        } else if (name.equals("checklimit")) {
            reply = material + (config.isLimited(material) ? " §c已被限制" : " §a未被限制");
        } else {
            // Any name that is neither limit nor checklimit clears the limit, so this branch
            // doubles as the unlimit path.
            config.setLimited(material, name.equals("limit"));
            reply = (name.equals("limit") ? "§a已限制 " : "§a已解除限制 ") + material;
        }
        sender.sendMessage(config.getPrefix() + reply);
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> names = new ArrayList<>();
        for (Material material : Material.values()) {
            // The test runs for every material, so with no argument, or for limitlist, the loop
            // still runs but the list stays empty.
            if (args.length == 1 && !command.getName().equals("limitlist")
                    && material.name().regionMatches(true, 0, args[0], 0, args[0].length())) {
                names.add(material.name());
            }
        }
        return names;
    }
}
