// Bukkit API stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Entity;

public class EntityExplodeEvent extends EntityEvent
{
	/**
	 * Holds plain objects rather than Bukkit's blocks, and no location or yield.
	 */
	private final List<Object> blocks;

	public EntityExplodeEvent(Entity entity, List<Object> blocks)
	{
		super(entity);
		this.blocks = blocks;
	}

	public List<Object> blockList()
	{
		return blocks;
	}
}
