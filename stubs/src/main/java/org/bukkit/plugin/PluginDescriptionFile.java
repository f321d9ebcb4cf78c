// Stand-in for the Bukkit API's description of a plugin, as read from its plugin.yml.
package org.bukkit.plugin;

import java.util.List;
import java.util.Map;

public class PluginDescriptionFile {
	public final Map<String, Object> yaml;

	public PluginDescriptionFile(Map<String, Object> yaml) { this.yaml = yaml; }

	public String getName() { return (String) yaml.get("name"); }
	public String getVersion() { return String.valueOf(yaml.get("version")); }
	public List<String> getAuthors() { return List.of((String) yaml.get("author")); }
}
