// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	private Server server;
	private PluginDescriptionFile description;
	private FileConfiguration config;

	// Loads a plug-in as the server does, with the data folder plugins/<name>.
	public static JavaPlugin load(Server server, ClassLoader classLoader) throws Exception
	{
		PluginDescriptionFile description = new Yaml().loadAs(classLoader.getResourceAsStream("plugin.yml"), PluginDescriptionFile.class);
		JavaPlugin plugin = (JavaPlugin) classLoader.loadClass(description.main).getConstructor().newInstance();
		plugin.server = server;
		plugin.description = description;
		File file = new File("plugins/" + description.name, "config.yml");
		plugin.config = new FileConfiguration(file, classLoader.getResourceAsStream("config.yml"));
		plugin.onEnable();
		return plugin;
	}

	public Server getServer()
	{
		return server;
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public FileConfiguration getConfig()
	{
		// Read once at load, while Bukkit loads the config lazily on the first call.
		return config;
	}

	public void saveConfig()
	{
		try
		{
			config.save();
		}
		catch (IOException e)
		{
			// Bukkit logs a failed save; here it escapes as a RuntimeException.
			throw new RuntimeException(e);
		}
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}
}
