// Stand-in for a plugin's config.yml: values over defaults, read and written as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) try (Reader in = new FileReader(file)) {
			Map<String, Object> read = new Yaml().load(in);
			if (read != null) values.putAll(read);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) { copyDefaults = value; }
	/**
	 * Paths are flat keys here, while Bukkit splits a path at dots into nested sections.
	 */
	public void set(String path, Object value) { values.put(path, value); }

	public int getInt(String path) { return values.getOrDefault(path, defaults.get(path)) instanceof Number n ? n.intValue() : 0; }

	public void save() {
		Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		out.putAll(values);
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) { writer.write(new Yaml().dumpAsMap(out)); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
