// Bukkit API stand-in, with the server console.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers()
	{
		return players.values();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		JavaPlugin plugin = JavaPlugin.load(server, new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		Scanner console = new Scanner(System.in);
		String line;
		while (console.hasNextLine() && !(line = console.nextLine()).equals("stop"))
		{
			server.command(line);
		}
		plugin.onDisable();
	}

	/**
	 * Bukkit's Server is an interface with no such method; here each console line builds one event
	 * and calls the listeners directly.
	 */
	public void command(String line) throws ReflectiveOperationException
	{
		String[] words = line.split(" ");
		switch (words[0])
		{
			case "spawn" ->
			{
				CreatureSpawnEvent event = new CreatureSpawnEvent(entity(words[1]));
				pluginManager.callEvent(event);
				System.out.println(words[1] + (event.isCancelled() ? " spawn was cancelled" : " spawned"));
			}
			case "explode" ->
			{
				List<Object> blocks = new ArrayList<>(Collections.nCopies(Integer.parseInt(words[2]), "block"));
				pluginManager.callEvent(new EntityExplodeEvent(entity(words[1]), blocks));
				System.out.println(blocks.size() + " blocks destroyed");
			}
			case "join" ->
			{
				Player player = new Player(words[1], words.length > 2 ? words[2] : "");
				players.put(words[1], player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
			}
			case "shoot" ->
			{
				players.get(words[1]).damage(Double.parseDouble(words[2]), EntityDamageEvent.DamageCause.PROJECTILE);
				System.out.println(words[1] + " health " + players.get(words[1]).getHealth());
			}
			case "damage" ->
			{
				pluginManager.callEvent(new EntityDamageEvent(entity(words[1]), EntityDamageEvent.DamageCause.CUSTOM));
				players.forEach((name, player) -> System.out.println(name + " health " + player.getHealth()));
			}
			default -> System.out.println("Commands: spawn, explode, join, shoot, damage, stop");
		}
	}

	private static Entity entity(String type)
	{
		EntityType entityType = EntityType.valueOf(type.toUpperCase());
		return () -> entityType;
	}
}
