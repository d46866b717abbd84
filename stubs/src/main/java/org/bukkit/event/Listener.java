// Stand-in for the Bukkit API of the Minecraft server.
package org.bukkit.event;

public interface Listener
{
}
