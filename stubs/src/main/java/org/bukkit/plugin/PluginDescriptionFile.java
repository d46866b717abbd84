// Stand-in for the Bukkit API of the Minecraft server.
package org.bukkit.plugin;

// plugin.yml, as SnakeYAML loads it.
public class PluginDescriptionFile
{
	public String name;
	public String main;
	public String version;
}
