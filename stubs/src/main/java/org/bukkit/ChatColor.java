// Stand-in for the Bukkit server and API, written from the plugin's own calls: chat colour codes.
package org.bukkit;

public enum ChatColor
{
	DARK_GREEN('2'), DARK_RED('4');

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
