/*
 * On each join, operators and holders of eem-updatecheck-allow get a chat notice if the static
 * flag set by the plugin's enable-time update check reports a newer version.
 */
package me.belvelio.EventListeners.UpdateListener;

import me.belvelio.EntityManager.EntityManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class UpdateCheckEvent implements Listener
{
	/**
	 * The plugin argument is not stored; the listener only reads the static flag.
	 */
	public UpdateCheckEvent(EntityManager plugin) {}
	 
	@EventHandler
	public void playerUpdateCheck(PlayerJoinEvent e)
	{
		Player player = e.getPlayer();
		
		if (player.isOp() || player.hasPermission("eem-updatecheck-allow"))
		{
			// If checking is disabled or the request throws, the flag keeps its prior value, false
			// at first, and nothing is sent.
			if (EntityManager.updateIsNeeded==true)
			{
				player.sendMessage(ChatColor.DARK_AQUA + "*****[EliteEntityManager]*****");
				player.sendMessage(ChatColor.AQUA + "The plugin, EntityManager needs to be updated! Go to: " + ChatColor.GOLD + "http://plugins.example/eliteentitymanager/" + ChatColor.AQUA + " to download the latest version!");

			}
		}
	}
}
