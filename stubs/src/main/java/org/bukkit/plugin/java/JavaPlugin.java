// Stand-in for the Bukkit server and API, written from the plugin's own calls: the base of a
// plugin's main class, set up by Server.loadPlugin from the plugin's plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	private String name;
	private File dataFolder;
	private ClassLoader loader;
	private Map<String, Command> commands;
	private FileConfiguration config;

	public final void init(String name, File dataFolder, ClassLoader loader, Map<String, Command> commands)
	{
		this.name = name;
		this.dataFolder = dataFolder;
		this.loader = loader;
		this.commands = commands;
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}

	/** The command of that name, ignoring case, that this plugin's plugin.yml declares, or null. */
	public Command getCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}

	/** Copies the config.yml inside the plugin's jar to its data folder, unless one is there. */
	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		if (file.exists())
		{
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = loader.getResourceAsStream("config.yml"))
		{
			Files.copy(in, file.toPath());
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			config = new FileConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public Logger getLogger()
	{
		return Logger.getLogger(name);
	}
}
