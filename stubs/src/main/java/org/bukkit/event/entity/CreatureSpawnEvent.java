// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class CreatureSpawnEvent extends EntityEvent
{
	private boolean cancelled;

	/**
	 * Keeps no spawn reason or location, unlike Bukkit's.
	 */
	public CreatureSpawnEvent(Entity entity)
	{
		super(entity);
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
