/*
 * Sets the plugin up on enable and answers the serverinfo command. On enable it logs a message,
 * hands the playerinfo command to a PlayerInfo executor, makes sure the config holds a MostPlayers
 * count, and registers the join listener. The listener raises MostPlayers as more players come
 * online, and onCommand reads it back along with live server data to send a report to the sender.
 * The config's MostPlayers key is the only state the two classes share.
 */
package me.telvazo.playerserver;

import com.mysql.jdbc.Connection;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	//Get Plugin With Logger -Includes The Connector
	public final Logger logger = Logger.getLogger("Minecraft");
	public final PlayerInfo playerinfo = new PlayerInfo(this);

	public static Connection connection;
	@Override
	public void onEnable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		//Plugin Messages On Enable
		this.logger.info(pdfFile.getName()+ " Version "+pdfFile.getVersion()+ " Made By "+pdfFile.getAuthors()+ " has been enabled!");
		//Plugin Commands
		getCommand("playerinfo").setExecutor(new PlayerInfo(this));
		
		// MostPlayers starts at 0 only when the key is absent: copyDefaults writes the default
		// into the loaded config and saveConfig stores it, so later reads always find a number.
		getConfig().addDefault("MostPlayers", 0);
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		// The listener gets this plugin instance, so it reads and writes the same config object
		// that onCommand reads.
		getServer().getPluginManager().registerEvents(new PlayerJoinListener(this), this);
	}
	@Override
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		//Plugin Messages On Disable
		this.logger.info(pdfFile.getName()+ " Version "+pdfFile.getVersion()+ " has been disabled!");
	}
	@Override
	public boolean onCommand(CommandSender sender,Command cmd,String commandLabel,String[] args){
		// Only the typed label is compared, ignoring case; any other label sent here prints
		// nothing.
		if(commandLabel.equalsIgnoreCase("Serverinfo")){
			String ip = sender.getServer().getIp();
			int port = sender.getServer().getPort();
			String serverName = sender.getServer().getName();
			String MOTD = sender.getServer().getMotd();
			String bukkitVersion = sender.getServer().getBukkitVersion();
			int maxPlayers = sender.getServer().getMaxPlayers();
			// The time is the tick of the main world's day cycle, from 0 up to 24000.
			long time = sender.getServer().getWorlds().get(0).getTime();
			// Holds the peak that PlayerJoinListener has stored, or 0 if none has been recorded.
			int mostPlayers = getConfig().getInt("MostPlayers");
			int ops = Bukkit.getServer().getOperators().size();
			int bannedplayers = Bukkit.getServer().getBannedPlayers().size();
			sender.sendMessage(ChatColor.AQUA+"Server Name: "+ChatColor.GREEN+serverName);
			sender.sendMessage(ChatColor.AQUA+"Time: "+ChatColor.GREEN+time+"/24000");
			sender.sendMessage(ChatColor.AQUA+"Server IP: "+ChatColor.GREEN+ip);
			sender.sendMessage(ChatColor.AQUA+"Server Port: "+ChatColor.GREEN+port);
			sender.sendMessage(ChatColor.AQUA+"Max Players: "+ChatColor.GREEN+maxPlayers);
			sender.sendMessage(ChatColor.AQUA+"Server MOTD: "+ChatColor.GREEN+MOTD);
			sender.sendMessage(ChatColor.AQUA+"Bukkit Version: "+ChatColor.GREEN+bukkitVersion);
			sender.sendMessage(ChatColor.GOLD+"Number Of Banned Players: "+ChatColor.GREEN+bannedplayers);
			sender.sendMessage(ChatColor.AQUA+"Number Of Ops: "+ChatColor.GREEN+ops);
			sender.sendMessage(ChatColor.AQUA+"Most Players Recorded On Server"+ChatColor.GREEN+mostPlayers);
		}
		// It returns true for every label, so Bukkit never falls back to showing the command's
		// usage text.
		return true;
	}
	
}
