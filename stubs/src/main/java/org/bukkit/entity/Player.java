// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageEvent;

public class Player implements Entity
{
	private final String name;
	// "op", or a permission
	private final String rank;
	private double health = 20;
	private double lastDamage;
	private EntityDamageEvent lastDamageCause;

	public Player(String name, String rank)
	{
		this.name = name;
		this.rank = rank;
	}

	public EntityType getType()
	{
		return EntityType.PLAYER;
	}

	public boolean isOp()
	{
		return rank.equals("op");
	}

	public boolean hasPermission(String name)
	{
		return name.equals(rank);
	}

	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}

	public void damage(double amount)
	{
		damage(amount, EntityDamageEvent.DamageCause.CUSTOM);
	}

	public void damage(double amount, EntityDamageEvent.DamageCause cause)
	{
		health -= amount;
		lastDamage = amount;
		lastDamageCause = new EntityDamageEvent(this, cause);
	}

	public double getHealth()
	{
		return health;
	}

	public double getMaxHealth()
	{
		return 20;
	}

	public void setHealth(double health)
	{
		// Only the upper bound is checked here, while Bukkit also throws for health below zero.
		if (health > getMaxHealth())
		{
			throw new IllegalArgumentException("Health above the maximum");
		}
		this.health = health;
	}

	public void setLastDamageCause(EntityDamageEvent event)
	{
		lastDamageCause = event;
	}

	public double getLastDamage()
	{
		return lastDamage;
	}

	public EntityDamageEvent getLastDamageCause()
	{
		return lastDamageCause;
	}
}
