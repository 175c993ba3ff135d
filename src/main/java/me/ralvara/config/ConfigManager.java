/*
 * Wraps the plugin's YAML config: the limited-items list of material names, the message prefix and
 * the messages.<key> strings. Each getter reads plugin.getConfig() afresh, so values loaded by
 * reloadConfig are seen at once. setLimited writes the whole list back and saves it to disk in the
 * same call.
 */
package me.ralvara.config;

import java.util.List;

import me.ralvara.RalvaRa;

import org.bukkit.Material;

public class ConfigManager {
    private final RalvaRa plugin;

    public ConfigManager(RalvaRa plugin) {
        this.plugin = plugin;
    }

    // 首次啟動時寫入預設設定
    public void reloadConfig() {
        // The default file is written only when none exists, and the reload then reads whatever is
        // on disk, so this order is required.
        plugin.saveDefaultConfig();
        plugin.reloadConfig();
    }

    public List<String> getLimitedItems() {
        return plugin.getConfig().getStringList("limited-items");
    }

    public boolean isLimited(Material material) {
        return getLimitedItems().contains(material.name());
    }

    public void setLimited(Material material, boolean limited) {
        List<String> items = getLimitedItems();
        // Removing before the conditional add means repeated limit calls leave a single DIAMOND
        // entry, and unlimit removes it.
        items.remove(material.name());
        if (limited) items.add(material.name());
        plugin.getConfig().set("limited-items", items);
        plugin.saveConfig();
    }

    public String getPrefix() {
        return plugin.getConfig().getString("prefix");
    }

    public String getMessage(String key) {
        return plugin.getConfig().getString("messages." + key);
    }
}
