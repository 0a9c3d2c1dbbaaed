// Stand-in for the Bukkit server and API, written from the plugin's own calls: a command that a
// plugin.yml declares.
package org.bukkit.command;

public class Command
{
	private final String name;
	private final String usage;

	public Command(String name, String usage)
	{
		this.name = name;
		this.usage = usage;
	}

	public String getName()
	{
		return name;
	}

	public String getUsage()
	{
		return usage;
	}
}
