// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/**
 * Concrete and extends no Event here; Bukkit's is abstract.
 */
public class EntityEvent
{
	private final Entity entity;

	public EntityEvent(Entity entity)
	{
		this.entity = entity;
	}

	public Entity getEntity()
	{
		return entity;
	}

	public EntityType getEntityType()
	{
		return entity.getType();
	}
}
