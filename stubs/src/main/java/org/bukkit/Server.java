// Stand-in for the Bukkit server and API, written from the plugin's own calls: a small server that
// loads each plugin from its plugin.yml, keeps the players online, hands commands to the plugin that
// declares them, and (run with java -jar) loads ./plugins and reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final PrintStream out;
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	/** The console holds every permission, and its messages are printed as they are. */
	public final CommandSender console = new CommandSender()
	{
		public void sendMessage(String message)
		{
			out.println(message);
		}

		public boolean hasPermission(String node)
		{
			return true;
		}
	};

	public Server(PrintStream out)
	{
		this.out = out;
		Bukkit.server = this;
	}

	/** The online player of that name, ignoring case, or null. */
	public Player getPlayer(String name)
	{
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers()
	{
		return players.values();
	}

	public Player join(String name, Collection<String> permissions)
	{
		Player player = new Player(name, permissions, out);
		players.put(name.toLowerCase(), player);
		return player;
	}

	/** Creates the main class that the plugin.yml of this class loader names, and enables it. */
	public void loadPlugin(ClassLoader loader, File pluginsFolder) throws Exception
	{
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml"))
		{
			description = new Yaml().load(in);
		}
		Map<String, Command> commands = new HashMap<>();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet())
		{
			String usage = entry.getValue() == null ? null : (String) entry.getValue().get("usage");
			commands.put(entry.getKey().toLowerCase(), new Command(entry.getKey(), usage));
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(pluginsFolder, name), loader, commands);
		plugins.add(plugin);
		plugin.onEnable();
	}

	/** Runs a command line: its first word, less a leading "/", is the label. */
	public void dispatch(CommandSender sender, String line)
	{
		String[] words = line.trim().split(" +");
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		for (JavaPlugin plugin : plugins)
		{
			Command command = plugin.getCommand(label);
			if (command == null)
			{
				continue;
			}
			try
			{
				if (!plugin.onCommand(sender, command, label, args) && command.getUsage() != null)
				{
					for (String usage : command.getUsage().replace("<command>", label).split("\n"))
					{
						sender.sendMessage(usage);
					}
				}
			}
			catch (RuntimeException e)
			{
				e.printStackTrace(out);
				sender.sendMessage(ChatColor.DARK_RED + "An internal error occurred while running /" + label);
			}
			return;
		}
		sender.sendMessage("Unknown command: " + label);
	}

	/** One console line: join, as, effects, or a command that the console runs. */
	public void console(String line)
	{
		String[] words = line.trim().split(" +");
		if (words[0].equals("join"))
		{
			join(words[1], Arrays.asList(words).subList(2, words.length));
		}
		else if ((words[0].equals("as") || words[0].equals("effects")) && getPlayer(words[1]) == null)
		{
			out.println(words[1] + " is not online");
		}
		else if (words[0].equals("as"))
		{
			dispatch(getPlayer(words[1]), line.trim().split(" +", 3)[2]);
		}
		else if (words[0].equals("effects"))
		{
			Player player = getPlayer(words[1]);
			out.println(player.getName() + " health " + player.getHealth());
			for (PotionEffect effect : player.getActivePotionEffects())
			{
				out.println(effect.getType() + " " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
			}
		}
		else if (!words[0].isEmpty())
		{
			dispatch(console, line);
		}
	}

	public void disable()
	{
		for (JavaPlugin plugin : plugins)
		{
			plugin.onDisable();
		}
	}

	public static void main(String[] args) throws Exception
	{
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server(System.out);
		File folder = new File("plugins");
		folder.mkdirs();
		for (File jar : folder.listFiles((dir, name) -> name.endsWith(".jar")))
		{
			server.loadPlugin(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()), folder);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
		{
			try
			{
				server.console(line);
			}
			catch (RuntimeException e)
			{
				System.out.println("Not understood: " + line + " (" + e + ")");
			}
		}
		server.disable();
	}
}
