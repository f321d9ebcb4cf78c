// Stand-in for a connected player.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.World;

public class Player {
	private final String name;
	private final Server server;

	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	public String getName() { return name; }
	public Server getServer() { return server; }
	/**
	 * Always the server's first world, unlike Bukkit.
	 */
	public World getWorld() { return server.getWorlds().get(0); }
	public boolean isOp() { return server.getOperators().contains(name); }
}
