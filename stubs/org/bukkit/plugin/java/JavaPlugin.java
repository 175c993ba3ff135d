// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    /**
     * Each plugin gets its own Server here, whereas in Bukkit all plugins share one.
     */
    private final Server server = new Server();
    private final Map<String, Command> commands = new HashMap<>();
    private final File configFile = new File("plugins/" + getClass().getSimpleName(), "config.yml");
    private YamlConfiguration config;

    /**
     * These are abstract here, whereas Bukkit's JavaPlugin gives them empty bodies.
     */
    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
    /**
     * Any name yields a command, created on first use, whereas Bukkit returns null for
     * unregistered commands.
     */
    public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }

    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        // The bundled file is parsed and re-saved, whereas Bukkit copies it byte for byte.
        config = YamlConfiguration.loadConfiguration(
                new InputStreamReader(getClass().getResourceAsStream("/config.yml"), StandardCharsets.UTF_8));
        configFile.getParentFile().mkdirs();
        saveConfig();
    }

    /**
     * No defaults are attached from the bundled config.yml, unlike in Bukkit.
     */
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(configFile); }
    /**
     * This gives null until a load has run, whereas Bukkit loads lazily here.
     */
    public YamlConfiguration getConfig() { return config; }

    public void saveConfig() {
        try {
            config.save(configFile);
        } catch (IOException e) {
            // Save failures are thrown here, whereas Bukkit logs them.
            throw new UncheckedIOException(e);
        }
    }
}
