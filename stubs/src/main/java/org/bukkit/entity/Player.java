// Stand-in for the Bukkit server and API, written from the plugin's own calls: an online player,
// whose messages are printed as "[NAME] text".
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender
{
	private final String name;
	private final Collection<String> permissions;
	private final PrintStream out;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private double health = 20;

	public Player(String name, Collection<String> permissions, PrintStream out)
	{
		this.name = name;
		this.permissions = permissions;
		this.out = out;
	}

	public String getName()
	{
		return name;
	}

	public void sendMessage(String message)
	{
		out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String node)
	{
		// Only the exact nodes given at join count here, unlike Bukkit, where operator status and
		// permission defaults can also grant a node.
		return permissions.contains(node);
	}

	public double getHealth()
	{
		return health;
	}

	public void setHealth(double health)
	{
		this.health = health;
	}

	public Collection<PotionEffect> getActivePotionEffects()
	{
		return effects.values();
	}

	public void addPotionEffect(PotionEffect effect)
	{
		effects.put(effect.getType(), effect);
	}

	public void removePotionEffect(PotionEffectType type)
	{
		effects.remove(type);
	}
}
