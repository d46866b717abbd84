// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final File file;
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException
	{
		this.file = file;
		this.values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new LinkedHashMap<>();
		this.defaults = new Yaml().load(defaults);
	}

	// The options are the configuration itself.
	public FileConfiguration options()
	{
		return this;
	}

	public void copyDefaults(boolean value)
	{
		if (value)
		{
			defaults.forEach(values::putIfAbsent);
		}
	}

	/**
	 * Paths are flat keys here, while Bukkit splits them at dots into nested sections.
	 */
	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(values.getOrDefault(path, defaults.get(path)));
	}

	public String getString(String path)
	{
		return (String) values.getOrDefault(path, defaults.get(path));
	}

	public void save() throws IOException
	{
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}
}
