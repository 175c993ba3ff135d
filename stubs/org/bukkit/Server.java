// Stand-in 與起點。
package org.bukkit;

import java.io.InputStreamReader;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * Bukkit's Server is an interface, but this stub also runs a console harness. It loads the
     * class named by main in plugin.yml and enables it. It then runs each input line's first word
     * as a command, with the rest as arguments, and prints replies to stdout. When input ends it
     * disables the plugin.
     */
    public static void main(String[] args) throws Exception {
        String main = YamlConfiguration.loadConfiguration(
                new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), "UTF-8")).getString("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            plugin.getCommand(words[0]).execute(System.out::println, Arrays.copyOfRange(words, 1, words.length));
        }
        plugin.onDisable();
    }
}
