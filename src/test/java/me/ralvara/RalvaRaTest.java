/*
 * Tests the plugin end to end against the stub Bukkit classes, with Mockito mocks. Each test
 * instance deletes the saved config, enables a fresh plugin and limits DIAMOND as a deep-stubbed
 * player. It then takes the first registered listener as the ItemListener. The event helper builds
 * mocks without per-getter stubbing.
 */
package me.ralvara;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.*;

import me.ralvara.listeners.ItemListener;
import org.bukkit.Material;
import org.bukkit.entity.*;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerCommandSendEvent;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

class RalvaRaTest {
    Player player = mock(Player.class, RETURNS_DEEP_STUBS);
    RalvaRa plugin;
    {
        // Deleting the file makes saveDefaultConfig copy the bundled defaults, so each test starts
        // with only DIAMOND limited.
        new File("plugins/RalvaRa/config.yml").delete();
        plugin = new RalvaRa();
        plugin.onEnable();
        plugin.getCommand("limit").execute(player, "DIAMOND");
    }
    /**
     * Field initializers run in text order, so this runs after the block above has called onEnable
     * and registered the listeners.
     */
    ItemListener listener = (ItemListener) plugin.getServer().getPluginManager().getListeners().get(0);

    static <T> T event(Class<T> type, Object... values) {
        // Each mocked method returns the first value whose type fits its return type. For example,
        // getWhoClicked gives the player and getRecipe gives the recipe mock, while void methods
        // get null.
        return mock(type, call -> Arrays.stream(values)
                .filter(call.getMethod().getReturnType()::isInstance).findFirst().orElse(null));
    }

    @Test
    void limitIsKeptAcrossRestart() {
        // A new instance reads the file saved by the earlier limit call, which is how persistence
        // is checked.
        plugin = new RalvaRa();
        plugin.onEnable();
        clearInvocations(player);
        plugin.getCommand("limitlist").execute(player);
        // "pebble" matches no material, so the reply names it back.
        plugin.getCommand("limit").execute(player, "pebble");
        verify(player).sendMessage(contains("DIAMOND"));
        verify(player).sendMessage(contains("pebble"));
        assertTrue(plugin.getCommand("limit").tabComplete(player, "dia").contains("DIAMOND"));
    }

    @Test
    void limitedCraftIsCancelledUnlessBypassed() {
        var craft = event(CraftItemEvent.class, player, event(Recipe.class, new ItemStack(Material.DIAMOND)));
        listener.onCraft(craft);
        verify(craft).setCancelled(true);
        // endsWith allows the configured prefix to come before the message.
        verify(player).sendMessage(endsWith(plugin.getConfigManager().getMessage("item-restricted")));

        when(player.hasPermission("ralvara.bypass")).thenReturn(true);
        clearInvocations(craft);
        listener.onCraft(craft);
        verify(craft, never()).setCancelled(true);
    }

    @Test
    void hiddenEggKillsItsThrower() {
        plugin.getCommand("limitbug").execute(player);
        var given = ArgumentCaptor.forClass(ItemStack.class);
        verify(player.getInventory()).addItem(given.capture());
        // The egg mock returns the player as shooter and the captured egg stack as its item.
        listener.onEggLaunch(event(ProjectileLaunchEvent.class, event(Egg.class, player, given.getValue())));
        verify(player).setHealth(0);

        List<String> commands = new ArrayList<>(List.of("limitbug"));
        // The list is passed as the Collection from getCommands, so removal by the listener shows
        // up in commands.
        listener.onCommandSend(event(PlayerCommandSendEvent.class, commands));
        assertTrue(commands.isEmpty());
    }
}
