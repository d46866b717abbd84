// Stand-in for the Bukkit API of the Minecraft server.
package org.bukkit.entity;

public enum EntityType
{
	CREEPER, SKELETON, ZOMBIE, PLAYER
}
