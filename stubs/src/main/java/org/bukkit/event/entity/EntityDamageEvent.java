// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent
{
	public enum DamageCause
	{
		PROJECTILE, CUSTOM
	}

	/**
	 * Holds no damage amount, unlike Bukkit's event.
	 */
	private final DamageCause cause;

	public EntityDamageEvent(Entity entity, DamageCause cause)
	{
		super(entity);
		this.cause = cause;
	}

	public DamageCause getCause()
	{
		return cause;
	}
}
