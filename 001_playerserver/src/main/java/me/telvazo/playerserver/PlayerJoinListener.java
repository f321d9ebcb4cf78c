/*
 * Tracks the highest number of players online at once, checking the count on each join and storing
 * it under MostPlayers in the plugin config.
 */
package me.telvazo.playerserver;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

  public Main plugin;
  
  public PlayerJoinListener (Main instance){
    plugin = instance;
  }
 
  @EventHandler
  public void onPlayerJoin(PlayerJoinEvent e){
    Player player = e.getPlayer();
    
    int playersOnline = player.getServer().getOnlinePlayers().length;
    
    // Record a new highest player count
    if(playersOnline >= plugin.getConfig().getInt("MostPlayers")) {
      plugin.getConfig().set("MostPlayers", playersOnline);
      plugin.saveConfig();
    }
  }

}
