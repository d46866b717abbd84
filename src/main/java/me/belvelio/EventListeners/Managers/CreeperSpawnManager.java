/*
 * Cancels every creeper spawn, whatever its cause, while allow-creeper-spawn is false; the flag is
 * read again on each spawn event, and other entity types are left alone.
 */
package me.belvelio.EventListeners.Managers;

import me.belvelio.EntityManager.EntityManager;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class CreeperSpawnManager implements Listener
{
	private EntityManager plugin;
	 
	public CreeperSpawnManager(EntityManager plugin) 
	{
		this.plugin=plugin;
	}
	
	 @EventHandler
	 public void onCreeperSpawn(CreatureSpawnEvent e)
	 {
		 if(e.getEntityType()==EntityType.CREEPER)
		 {
			 if(plugin.getConfig().getBoolean("allow-creeper-spawn")==false)
			 {
		       e.setCancelled(true);
		     } 
		 }
	 }
}
