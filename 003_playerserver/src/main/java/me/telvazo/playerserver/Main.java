/*
 * Bukkit plugin class that logs its name, version and authors when the server enables or disables
 * it and hands the "playerinfo" command to a separate executor. It answers "Serverinfo" itself by
 * reading details from the sender's server and sending them back as six colored lines.
 */
package me.telvazo.playerserver;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public final Logger logger = Logger.getLogger("Minecraft");
	public final PlayerInfo playerinfo = new PlayerInfo(this);

	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Version "
				+ pdfFile.getVersion() + " Made By "
				+ pdfFile.getAuthors() + " has been enabled!");
		this.logger.info(pdfFile.getName() + " Minecraft Server IP: 203.0.113.10:25620");
		// The command must be declared in the plugin description, because getCommand returns null
		// otherwise and the chained call would fail during enabling.
		this.getCommand("playerinfo")
				.setExecutor(new PlayerInfo(this));
	}

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Version "
				+ pdfFile.getVersion() + " has been disabled!");
	}

	/**
	 * Returning true for every command name means Bukkit never shows the usage text, even when the
	 * name is not Serverinfo.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("Serverinfo")) {
			String ip = sender.getServer().getIp();
			int port = sender.getServer().getPort();
			String serverName = sender.getServer().getName();
			String MOTD = sender.getServer().getMotd();
			String bukkitVersion = sender.getServer().getBukkitVersion();
			int maxPlayers = sender.getServer().getMaxPlayers();
			// Each line pairs an aqua label with a green value.
			sender.sendMessage(ChatColor.AQUA + "Server Name - " + ChatColor.GREEN + serverName);
			sender.sendMessage(ChatColor.AQUA + "Server IP - " + ChatColor.GREEN + ip);
			sender.sendMessage(ChatColor.AQUA + "Server Port - " + ChatColor.GREEN + port);
			sender.sendMessage(ChatColor.AQUA + "Max Players - " + ChatColor.GREEN + maxPlayers);
			sender.sendMessage(ChatColor.AQUA + "Server MOTD - " + ChatColor.GREEN + MOTD);
			sender.sendMessage(ChatColor.AQUA + "Bukkit Version - " + ChatColor.GREEN + bukkitVersion);
		}
		return true;
	}
}
