// Bukkit API stand-in.
package org.bukkit;

/**
 * Chat color codes that render as a section sign followed by the code character; this stub defines
 * only three colors, unlike Bukkit, which defines every color and format code.
 */
public enum ChatColor
{
	AQUA('b'), DARK_AQUA('3'), GOLD('6');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
