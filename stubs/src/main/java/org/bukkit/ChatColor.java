// Stand-in for the Bukkit API's chat colours: each prints as its section-sign code.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GREEN('a'), GOLD('6'), RED('c');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }
}
