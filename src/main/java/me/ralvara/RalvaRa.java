/*
 * Entry point for the plugin. On enable it builds and reloads the shared ConfigManager, then uses
 * one LimitCommand instance as executor for five commands and as tab completer for four of them,
 * and registers an ItemListener. The ConfigManager must exist first, because the command and the
 * listener both reach settings through getConfigManager().
 */
package me.ralvara;

import me.ralvara.commands.LimitCommand;
import me.ralvara.config.ConfigManager;
import me.ralvara.listeners.ItemListener;

import org.bukkit.plugin.java.JavaPlugin;

public class RalvaRa extends JavaPlugin {
    private ConfigManager configManager;
    
    @Override
    public void onEnable() {
        // 初始化配置管理器
        configManager = new ConfigManager(this);
        configManager.reloadConfig();
        
        // 註冊指令
        LimitCommand limitCommand = new LimitCommand(this);
        // getCommand returns null for a name that is not declared in the plugin's descriptor, so
        // every name used here must be declared there.
        this.getCommand("limit").setExecutor(limitCommand);
        this.getCommand("unlimit").setExecutor(limitCommand);
        this.getCommand("limitlist").setExecutor(limitCommand);
        this.getCommand("checklimit").setExecutor(limitCommand);
        this.getCommand("limitbug").setExecutor(limitCommand);
        
        // 註冊 Tab 補全
        this.getCommand("limit").setTabCompleter(limitCommand);
        this.getCommand("unlimit").setTabCompleter(limitCommand);
        this.getCommand("limitlist").setTabCompleter(limitCommand);
        this.getCommand("checklimit").setTabCompleter(limitCommand);
        
        // 註冊事件監聽器
        getServer().getPluginManager().registerEvents(new ItemListener(this), this);
        
        getLogger().info("RalvaRa 已啟動！");
    }
    
    @Override
    public void onDisable() {
        getLogger().info("RalvaRa 已關閉！");
    }
    
    public ConfigManager getConfigManager() {
        return configManager;
    }
}
