// Stand-in world: a day clock of 20 ticks a second from the start.
package org.bukkit;

public class World {
	private final String name;
	private final long start = System.currentTimeMillis();

	public World(String name) { this.name = name; }

	public String getName() { return name; }
	public long getTime() { return (System.currentTimeMillis() - start) / 50 % 24000; }
}
