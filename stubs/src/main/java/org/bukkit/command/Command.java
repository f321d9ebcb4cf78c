// Stand-in for a command from plugin.yml, run by its plugin until an executor is set.
package org.bukkit.command;

public class Command {
	private final String name;
	public final String usage;
	public CommandExecutor executor;

	public Command(String name, String usage, CommandExecutor executor) {
		this.name = name;
		this.usage = usage;
		this.executor = executor;
	}

	public String getName() { return name; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
