/*
 * When allow-creeper-block-damage is false, a creeper explosion still happens but its list of
 * blocks to destroy is emptied, so no blocks break.
 */
package me.belvelio.EventListeners;

import me.belvelio.EntityManager.EntityManager;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class CreeperExplosionEvent implements Listener
{	
	private EntityManager plugin;
	 
	public CreeperExplosionEvent(EntityManager plugin) 
	{
		this.plugin=plugin;
	}
	
	@EventHandler
	public void onCreeperBoom(EntityExplodeEvent e)
	{
		// Both inner checks sit inside this test, so when block damage is allowed the event is
		// left untouched, even for players.
		if (plugin.getConfig().getBoolean("allow-creeper-block-damage")==false)
		{
			// e.getEntity() is the exploding entity itself, so this branch matches only when a
			// player is what explodes.
			if (plugin.getConfig().getBoolean("allow-creeper-player-damage")==false && e.getEntity() instanceof Player)
			{
				Player player = (Player) e.getEntity();
				player.damage(0);
	        }
	        
	        if (e.getEntityType() == EntityType.CREEPER) 
	        {
	            e.blockList().clear();
		    }
	    }
	}
}
