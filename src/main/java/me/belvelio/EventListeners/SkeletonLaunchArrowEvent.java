/*
 * When allow-skeleton-arrow-launch is false, any damage a skeleton takes triggers a scan of online
 * players for one whose last damage came from a projectile; that player gets their last damage
 * amount back.
 */
package me.belvelio.EventListeners;

import me.belvelio.EntityManager.EntityManager;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class SkeletonLaunchArrowEvent implements Listener
{
	private EntityManager plugin;
	 
	public SkeletonLaunchArrowEvent(EntityManager plugin) 
	{
		this.plugin=plugin;
	}
	
	@EventHandler
	public void onSkeletonArrowLaunch(EntityDamageEvent e)
	{
		if (e.getEntityType().equals(EntityType.SKELETON))
		{
			if (!plugin.getConfig().getBoolean("allow-skeleton-arrow-launch"))
			{
				Player attacked = null;
				// A later match overwrites an earlier one, so at most one player is healed per
				// event, the last match in iteration order.
				for (Player player : plugin.getServer().getOnlinePlayers())
				{
					if (player.getLastDamageCause() != null && player.getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.PROJECTILE)
					{
						attacked = player;
					}
				}
				if (attacked != null)
				{
					// Gives back the player's last damage amount once, up to the maximum health.
					attacked.setHealth(Math.min(attacked.getHealth() + attacked.getLastDamage(), attacked.getMaxHealth()));
					// Clearing the cause means this player no longer matches, so the same hit is
					// not refunded again.
					attacked.setLastDamageCause(null);
				}
			}
		}
	}
}
