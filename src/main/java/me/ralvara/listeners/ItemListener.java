/*
 * Blocks crafting, pickup, inventory clicks and drags, and item use for materials that the
 * ConfigManager reports as limited, unless the player holds ralvara.bypass. Blocked players get
 * the configured prefix plus the item-restricted message. Each handler calls
 * plugin.getConfigManager() for every event instead of caching the limit list. The listener also
 * removes limitbug from the command list sent to players, and kills a player who throws an egg
 * with a particular display name.
 */
package me.ralvara.listeners;

import me.ralvara.RalvaRa;

import org.bukkit.Material;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerCommandSendEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Players with ralvara.bypass skip every check below, but not the egg handler.
 */
public class ItemListener implements Listener {
    private final RalvaRa plugin;
    
    public ItemListener(RalvaRa plugin) {
        this.plugin = plugin;
    }
    
    private boolean isBypassed(Player player) {
        return player.hasPermission("ralvara.bypass");
    }
    
    private void notifyPlayer(Player player) {
        player.sendMessage(plugin.getConfigManager().getPrefix() + 
                          plugin.getConfigManager().getMessage("item-restricted"));
    }
    
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onCraft(CraftItemEvent event) {
        if (!(event.getWhoClicked() instanceof Player)) return;
        Player player = (Player) event.getWhoClicked();
        if (isBypassed(player)) return;
        
        // The check uses the recipe's result type, so a limited item is blocked at crafting even
        // when none of its ingredients are limited.
        ItemStack result = event.getRecipe().getResult();
        if (plugin.getConfigManager().isLimited(result.getType())) {
            event.setCancelled(true);
            notifyPlayer(player);
        }
    }
    
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onPickup(EntityPickupItemEvent event) {
        if (!(event.getEntity() instanceof Player)) return;
        Player player = (Player) event.getEntity();
        if (isBypassed(player)) return;
        
        Material material = event.getItem().getItemStack().getType();
        if (plugin.getConfigManager().isLimited(material)) {
            // Unlike the other blocking handlers, this one sends no message, so a player standing
            // beside a limited item is not notified.
            event.setCancelled(true);
        }
    }
    
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onInventoryClick(InventoryClickEvent event) {
        if (!(event.getWhoClicked() instanceof Player)) return;
        Player player = (Player) event.getWhoClicked();
        if (isBypassed(player)) return;
        
        // 檢查點擊的物品
        ItemStack item = event.getCurrentItem();
        if (item != null && plugin.getConfigManager().isLimited(item.getType())) {
            event.setCancelled(true);
            // Besides cancelling the click, this deletes every stack of that material from the
            // player's own inventory, not only the clicked slot. For example, clicking one limited
            // stack also removes two others of the same type held elsewhere.
            player.getInventory().remove(item.getType());
            notifyPlayer(player);
        }
        
        // 檢查光標上的物品
        ItemStack cursorItem = event.getCursor();
        if (cursorItem != null && plugin.getConfigManager().isLimited(cursorItem.getType())) {
            event.setCancelled(true);
            player.setItemOnCursor(null);
            notifyPlayer(player);
        }
    }
    
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onInventoryDrag(InventoryDragEvent event) {
        if (!(event.getWhoClicked() instanceof Player)) return;
        Player player = (Player) event.getWhoClicked();
        if (isBypassed(player)) return;
        
        ItemStack item = event.getOldCursor();
        if (plugin.getConfigManager().isLimited(item.getType())) {
            event.setCancelled(true);
            player.setItemOnCursor(null);
            notifyPlayer(player);
        }
    }
    
    /**
     * There is no ignoreCancelled here, so this handler also runs for interactions another
     * listener already cancelled, and it still notifies the player when the held item is limited.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if (isBypassed(player)) return;
        
        ItemStack item = event.getItem();
        if (item != null && plugin.getConfigManager().isLimited(item.getType())) {
            event.setCancelled(true);
            notifyPlayer(player);
        }
        
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock() != null) {
            if (plugin.getConfigManager().isLimited(event.getClickedBlock().getType())) {
            }
        }
    }
    
    @EventHandler
    public void onCommandSend(PlayerCommandSendEvent event) {
            // This only changes the list sent to the client for suggestions; the command itself
            // stays registered and can still be run.
            event.getCommands().remove("limitbug");  // 隱藏 limitbug 指令
    }
    
    /**
     * MONITOR with ignoreCancelled makes this handler run last, and only for launches that no
     * other listener cancelled.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onEggLaunch(ProjectileLaunchEvent event) {
        // 檢查是否是雞蛋投射物
        if (event.getEntity() instanceof Egg) {
            Egg egg = (Egg) event.getEntity();
            
            // 檢查投射者是否是玩家
            if (egg.getShooter() instanceof Player) {
                Player player = (Player) egg.getShooter();
                
                // 如果是彩蛋（檢查雞蛋的顯示名稱是否為"彩蛋"）
                ItemStack eggItem = egg.getItem();
                // Only an egg item whose meta has exactly this display name, colour code included,
                // triggers the kill; an ordinary egg has no display name and passes.
                if (eggItem.hasItemMeta() && 
                    eggItem.getItemMeta() != null && 
                    eggItem.getItemMeta().hasDisplayName() && 
                    eggItem.getItemMeta().getDisplayName().equals("§6彩蛋")) {
                    
                    // 使玩家死亡
                    player.setHealth(0);
                    player.sendMessage("§c你觸發了禁忌的彩蛋，當場去世！");
                }
            }
        }
    }
}
