/*
 * Bukkit plugin entry point: on enable it logs the plugin's name, version and authors from its
 * description and hands the playerinfo command to a PlayerInfo executor, and on disable it logs a
 * shutdown line. Commands left on the plugin's default executor reach onCommand, which answers
 * Serverinfo by sending the sender server details as coloured chat lines.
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

	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Version "
				+ pdfFile.getVersion() + " Made By " + pdfFile.getAuthors()
				+ " has been enabled!");
		this.logger.info(pdfFile.getName() + " Minecraft Server IP: 203.0.113.10:25620");
		// getCommand finds playerinfo only when the plugin description declares it; the executor
		// set here is a fresh PlayerInfo, separate from the playerinfo field.
		this.getCommand("playerinfo").setExecutor(new PlayerInfo(this));

	}

	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Version "
				+ pdfFile.getVersion() + " has been disabled!");
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Matched without regard to case, so serverinfo and SERVERINFO both answer; any other
		// command name sends nothing.
		if (cmd.getName().equalsIgnoreCase("Serverinfo")) {
			String ip = sender.getServer().getIp();
			int port = sender.getServer().getPort();
			String serverName = sender.getServer().getName();
			String MOTD = sender.getServer().getMotd();
			String bukkitVersion = sender.getServer().getBukkitVersion();
			int maxPlayers = sender.getServer().getMaxPlayers();
			// Reads the clock of the main world. The time is in ticks and a day is
			// 24000 ticks, so 6000 shown as 6000/24000 is midday.
			long time = sender.getServer().getWorlds().get(0).getTime();
			sender.sendMessage(ChatColor.AQUA + "Server Name: " + ChatColor.GREEN
					+ serverName);
			sender.sendMessage(ChatColor.AQUA + "Time: " + ChatColor.GREEN
					+ time + "/24000");
			sender.sendMessage(ChatColor.AQUA + "Server IP: " + ChatColor.GREEN
					+ ip);
			sender.sendMessage(ChatColor.AQUA + "Server Port: " + ChatColor.GREEN
					+ port);
			sender.sendMessage(ChatColor.AQUA + "Max Players: " + ChatColor.GREEN
					+ maxPlayers);
			sender.sendMessage(ChatColor.AQUA + "Server MOTD: " + ChatColor.GREEN
					+ MOTD);
			sender.sendMessage(ChatColor.AQUA + "Bukkit Version: "
					+ ChatColor.GREEN + bukkitVersion);
		}

		// Returning true for every command keeps Bukkit from replying with the usage text, even
		// for names not matched above.
		return true;
	}
}
