// Stand-in Minecraft server: loads the plugin jars it is given, then runs console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
	private final Properties properties = new Properties();
	private World world;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Player> online = new ArrayList<>();
	private final Set<String> operators = new HashSet<>(), banned = new HashSet<>();
	public final Map<String, Command> commands = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File file = new File("server.properties");
		if (file.exists()) try (Reader in = new FileReader(file)) { server.properties.load(in); }
		server.world = new World(server.properties.getProperty("level-name", "world"));
		Bukkit.server = server;
		for (String path : args) server.load(new File(path));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");)
			server.dispatch(line.trim().replaceFirst("^/", "").split(" +"));
		for (JavaPlugin plugin : server.plugins) plugin.onDisable();
	}

	@SuppressWarnings("unchecked")
	private void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(new Yaml().load(loader.findResource("plugin.yml").openStream()));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.yaml.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.description = description;
		plugin.dataFolder = new File("plugins", description.getName());
		((Map<String, Map<String, String>>) description.yaml.get("commands")).forEach((name, values) -> commands.put(name.toLowerCase(), new Command(name, values == null ? null : values.get("usage"), plugin)));
		plugins.add(plugin);
		plugin.onEnable();
	}

	private void dispatch(String[] words) throws Exception {
		switch (words[0]) {
		case "join":
			Player player = new Player(words[1], this);
			online.add(player);
			PlayerJoinEvent event = new PlayerJoinEvent(player);
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
			break;
		case "op": operators.add(words[1]); break;
		case "ban": banned.add(words[1]); break;
		default:
			Command command = commands.get(words[0].toLowerCase());
			if (command == null) sendMessage("Unknown command: " + words[0]);
			else if (!command.executor.onCommand(this, command, words[0], Arrays.copyOfRange(words, 1, words.length)) && command.usage != null)
				sendMessage(command.usage.replace("<command>", words[0]));
		}
	}

	public String getIp() { return properties.getProperty("server-ip", ""); }
	public int getPort() { return Integer.parseInt(properties.getProperty("server-port", "25565")); }
	public String getName() { return properties.getProperty("server-name", "Unknown Server"); }
	public String getMotd() { return properties.getProperty("motd", "A Minecraft Server"); }
	public String getBukkitVersion() { return "1.7.9-R0.1-SNAPSHOT"; }
	public int getMaxPlayers() { return Integer.parseInt(properties.getProperty("max-players", "20")); }
	public List<World> getWorlds() { return List.of(world); }
	/**
	 * Operators are plain names here, whereas Bukkit returns a set of OfflinePlayer objects.
	 */
	public Set<String> getOperators() { return operators; }
	public Set<String> getBannedPlayers() { return banned; }
	public Player[] getOnlinePlayers() { return online.toArray(new Player[0]); }
	/**
	 * Returns the server itself, unlike Bukkit, which returns a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored here; Bukkit ties each registered listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Server getServer() { return this; }
	public void sendMessage(String message) { System.out.println(message.replaceAll("\u00a7.", "")); }
}
