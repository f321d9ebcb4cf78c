/*
 * Answers a command that takes a player name. It searches the online players for one whose name
 * matches, ignoring case, and sends the sender that player's name, world and op status. A name
 * with no match gets a red not-online reply instead.
 */
package me.telvazo.playerserver;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerInfo implements CommandExecutor {

	public Main plugin;

	public PlayerInfo(Main instance){
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender,Command cmd,String commandLabel,String[] args){
		// Returning false when no name is given lets the server print the command's usage line.
		if(args.length == 0){
			return false;
		}
		for(Player player : sender.getServer().getOnlinePlayers()){
			if(player.getName().equalsIgnoreCase(args[0])){
				sender.sendMessage(ChatColor.AQUA+"Player Name: "+ChatColor.GREEN+player.getName());
				sender.sendMessage(ChatColor.AQUA+"World: "+ChatColor.GREEN+player.getWorld().getName());
				sender.sendMessage(ChatColor.AQUA+"Op: "+ChatColor.GREEN+player.isOp());
				return true;
			}
		}
		sender.sendMessage(ChatColor.RED+args[0]+" is not online!");
		return true;
	}
}
