// Bukkit API stand-in.
package org.bukkit.plugin;

// plugin.yml, as SnakeYAML loads it.
public class PluginDescriptionFile
{
	public String name;
	public String main;
	public String version;
}
