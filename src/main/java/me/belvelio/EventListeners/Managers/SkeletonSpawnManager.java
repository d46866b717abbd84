/*
 * Stops skeletons from spawning by cancelling their CreatureSpawnEvent whenever
 * allow-skeleton-spawn is false; any other entity type passes through.
 */
package me.belvelio.EventListeners.Managers;

import me.belvelio.EntityManager.EntityManager;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class SkeletonSpawnManager implements Listener
{
	private EntityManager plugin;
	 
	public SkeletonSpawnManager(EntityManager plugin) 
	{
		this.plugin=plugin;
	}
	
	 @EventHandler
	 public void onSkeletonSpawn(CreatureSpawnEvent e)
	 {
		 if(e.getEntityType()==EntityType.SKELETON)
		 {
			 // If the key is in neither the config nor its defaults, getBoolean returns false,
			 // which also cancels the spawn.
			 if(plugin.getConfig().getBoolean("allow-skeleton-spawn")==false)
			 {
		       e.setCancelled(true);
		     } 
		 }
	 }
}
