/*
 * Handles the ip command, which applies potion effects to players or clears them, choosing what to
 * do by how many arguments arrive. Four arguments give an effect to a named online player. Six
 * give one plus a custom chat line after a -m flag. One argument clears the sender's effects, and
 * two clear those of a named player or, with all, of every online player. Any other count that
 * passes the first checks applies the effect to the sender. Each apply path matches the effect
 * word case-insensitively against the same nineteen names, checks a per-effect permission under
 * ip.other or ip.self, turns the seconds argument into ticks and calls addPotionEffect, while
 * optional log and chat lines depend on keys read from the plugin config.
 */
package me.HACKER.iCMDpotions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * As a JavaPlugin subclass it is created and driven by the server and declares no fields, so every
 * setting it uses is read through getConfig when needed.
 */
public final class MainPotions extends JavaPlugin{
	
	/**
	 * Called by the server when the plugin is enabled; writing the default config here comes
	 * before any key is read, so the keys read later in onCommand and onDisable have a file behind
	 * them.
	 */
	@Override
	public void onEnable()
	{
		// saveDefaultConfig copies the bundled config.yml into the plugin's data folder only when
		// no file exists there yet, so an edited config is not overwritten on restart.
		saveDefaultConfig();
		// getString gives the value as text; it yields null when the key is in neither the file
		// nor the bundled defaults.
		String startupmsg = getConfig().getString("messages.startup");
		if (startupmsg == "true")
		{
		// The version in this log line is a literal string and is not taken from the plugin
		// description.
		getLogger().info("CommandPotions v1.6.1 enabled");
		}
	}
	
	/**
	 * Called by the server when the plugin is disabled; it reads messages.disable from the config
	 * already loaded during the plugin's life.
	 */
	@Override
	public void onDisable()
	{
		String shutdownmsg = getConfig().getString("messages.disable");
		if (shutdownmsg == "true")
		{
		getLogger().info("CommandPotions v1.6.1 disabled");
	}
	}
	
	/**
	 * Bukkit calls this for commands registered to this plugin; a false return makes the server
	 * send the command's usage text, while true marks the command as handled.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// getName is the registered command name rather than the typed label, so aliases of the
		// command also reach this branch.
		if (cmd.getName().equalsIgnoreCase("ip"))
		{

			// extra.allowconsole is fetched from the config on every call instead of being held in
			// a field.
			String allowconsole = getConfig().getString("extra.allowconsole");
			// Only the console gate happens this early. A non-player that gets through is still
			// refused by the self-apply and self-remove paths further down.
			if(!(sender instanceof Player) && allowconsole == "false")
			{
				// After this refusal control falls through to the shared return true at the end,
				// so no usage text follows it.
				sender.sendMessage(org.bukkit.ChatColor.DARK_RED + "This command can only be run by a player. (You can enable the console in the config)"); 
			}
			
			else
			{
				
			// The argument count picks the branch: zero is refused below, one and two are the
			// remove forms, four targets another player and six adds a custom message. A count
			// above four gets past this check only when the fifth token is -m in any case, e.g. ip
			// Speed 30 1 Steve extra is refused here while ip Speed 30 1 Steve -m Hi passes.
			if(args.length > 4 && !args [4].equalsIgnoreCase("-m")) 
			{ 
				sender.sendMessage(org.bukkit.ChatColor.DARK_RED + "Too many arguments, please stick to the format."); 
				// Returning false also makes Bukkit send the command's usage line after this red
				// text.
				return false; 
			}
			
			else if(args.length < 3 && args.length != 1 && args.length !=2) 
			{ 
				sender.sendMessage(org.bukkit.ChatColor.DARK_RED + "Not enough arguments, please stick to the format."); 
				// As above, false triggers the usage text in addition to the message.
				return false; 
			}
			
			else	if(args.length == 4)
					{	
										
			// getPlayer returns null when no online player matches the given name, which the next
			// check handles.
			Player p = Bukkit.getServer().getPlayer(args[3]);
						
			// The target is resolved before the numbers are parsed and before any permission is
			// checked, so an offline name is reported even when the numbers are malformed or the
			// sender lacks the effect's permission.
			if(p == null)
			{
				sender.sendMessage(org.bukkit.ChatColor.DARK_RED + args[3] + " is not online!"); 
				return false;
	        }
			
			// parseInt throws NumberFormatException for text such as ten or an empty token, and
			// this method does not catch it.
			int potiontimeseconds = Integer.parseInt(args[1]);
			// Durations are typed in seconds and handed to Bukkit in server ticks, twenty per
			// second, so 30 seconds becomes 600 ticks. Inputs above 107374182 seconds exceed the
			// int range when multiplied and wrap around.
			int potiontime =  potiontimeseconds * 20;
			// The value is passed unchanged as the PotionEffect amplifier and echoed in the chat
			// line as the level.
			int potionlvl = Integer.parseInt(args[2]);
			String potiontype = args[0];
			// Read once and shared by every branch below; it governs only the confirmation sent to
			// the target, never whether the effect is applied.
			String whengivenmsg = getConfig().getString("messages.whengiven");
			
			// Effect words are tested in a fixed chain and the first match wins; each branch
			// requires ip.other followed by the lowercase word, e.g. ip.other.speed for Speed.
			if(potiontype.equalsIgnoreCase("Speed")){
				if(sender.hasPermission("ip.other.speed")){
					// The effect goes onto the target p, while the permission was tested on the
					// sender, who may be a different player or the console.
					p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						// The confirmation goes to the target only; the sender gets no message on
						// success.
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the speed potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					// On refusal the target is left untouched and the method still ends with
					// return true, so no usage text is shown.
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Slow")){
				// Slow needs ip.other.slow and maps to the SLOW type.
				if(sender.hasPermission("ip.other.slow")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the slow potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Haste")){
				if(sender.hasPermission("ip.other.haste")){
					// The command word Haste maps to Bukkit's FAST_DIGGING type; the permission
					// follows the command word, ip.other.haste, not the type name.
					p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the haste potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Fatigue")){
				if(sender.hasPermission("ip.other.fatigue")){
					// Fatigue maps to SLOW_DIGGING, with permission ip.other.fatigue.
					p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the fatigue potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Strength")){
				if(sender.hasPermission("ip.other.strength")){
					// Strength maps to INCREASE_DAMAGE, with permission ip.other.strength.
					p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the strength potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Healing")){
				if(sender.hasPermission("ip.other.healing")){
					// Healing maps to HEAL and receives the same tick duration and amplifier as
					// the timed effects.
					p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the healing potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Harming")){
				if(sender.hasPermission("ip.other.harming")){
					// Harming maps to HARM, with permission ip.other.harming.
					p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the harming potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Jump")){
				if(sender.hasPermission("ip.other.jump")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the jump potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Confusion")){
				if(sender.hasPermission("ip.other.confusion")){
					// Confusion keeps the same name as its Bukkit type, CONFUSION.
					p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the confusion potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Regeneration")){
				if(sender.hasPermission("ip.other.regeneration")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the regeneration potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Invisibility")){
				if(sender.hasPermission("ip.other.invisibility")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the invisibility potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Blindness")){
				if(sender.hasPermission("ip.other.blindness")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the blindness potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("NightVision")){
				// NightVision is matched as one word with no space or underscore, and its
				// permission is ip.other.nightvision.
				if(sender.hasPermission("ip.other.nightvision")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the night vision potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Hunger")){
				if(sender.hasPermission("ip.other.hunger")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the hunger potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Weakness")){
				if(sender.hasPermission("ip.other.weakness")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the weakness potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Poison")){
				if(sender.hasPermission("ip.other.poison")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the poison potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Resistance")){
				if(sender.hasPermission("ip.other.resistance")){
					// Resistance maps to DAMAGE_RESISTANCE, with permission ip.other.resistance.
					p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the resistance potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("FireProtect")){
				if(sender.hasPermission("ip.other.fireprotect")){
					// FireProtect maps to FIRE_RESISTANCE; its permission is ip.other.fireprotect
					// and its chat text says fire protection.
					p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the fire protection potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Wither")){
				if(sender.hasPermission("ip.other.wither")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, potiontime, potionlvl));
					if (whengivenmsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the wither potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
					}
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else{
				// Any word outside the chain lands here, including a Bukkit type name such as
				// FAST_DIGGING; the target gets nothing and the method still returns true.
				sender.sendMessage(org.bukkit.ChatColor.DARK_RED+potiontype+ " is not a valid potion effect");
			}
									
			/**
			 * Code when custom message is specified.
			 * Send Potion effects to other player
			 */
			
					}else if(args.length == 6){
					
					if(!args [4].equalsIgnoreCase("-m"))
					{
						sender.sendMessage(org.bukkit.ChatColor.DARK_RED + "Too many arguments, please stick to the format."); 
						return false; 
					}	
			
					// As in the four-argument form, the target is looked up before the numbers are
					// parsed or any permission is checked.
					Player p = Bukkit.getServer().getPlayer(args[3]);
			
					if(p == null)
					{
						sender.sendMessage(org.bukkit.ChatColor.DARK_RED + args[3] + " is not online!"); 
						return false;
					}
			
			// Seconds go straight to ticks, so 5 becomes 100; no separate seconds value is kept
			// because the custom text replaces the generated confirmation.
			int potiontime =  Integer.parseInt(args[1]) * 20;
			int potionlvl = Integer.parseInt(args[2]);
			String potiontype = args[0];
			// Underscores become spaces so that a message of several words fits in one argument:
			// Have_fun becomes Have fun. Only args[5] is used as text, and the -m at args[4]
			// serves only as a marker.
			String custommessage = args[5].replace('_', ' ');
			
			// This chain uses the same nineteen words as the four-argument form, but each branch
			// needs both ip.other plus the word and ip.custommsg; lacking either one gives the
			// same refusal text.
			if(potiontype.equalsIgnoreCase("Speed")){
				if(sender.hasPermission("ip.other.speed") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, potiontime, potionlvl));	
					// On success the custom text is always sent to the target in dark green;
					// messages.whengiven plays no part on this path.
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Slow")){
				if(sender.hasPermission("ip.other.slow") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Haste")){
				if(sender.hasPermission("ip.other.haste") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Fatigue")){
				if(sender.hasPermission("ip.other.fatigue") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Strength")){
				if(sender.hasPermission("ip.other.strength") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Healing")){
				if(sender.hasPermission("ip.other.healing") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Harming")){
				if(sender.hasPermission("ip.other.harming") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Jump")){
				if(sender.hasPermission("ip.other.jump") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Confusion")){
				if(sender.hasPermission("ip.other.confusion") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Regeneration")){
				if(sender.hasPermission("ip.other.regeneration") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Invisibility")){
				if(sender.hasPermission("ip.other.invisibility") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Blindness")){
				if(sender.hasPermission("ip.other.blindness") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("NightVision")){
				if(sender.hasPermission("ip.other.nightvision") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Hunger")){
				if(sender.hasPermission("ip.other.hunger") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Weakness")){
				if(sender.hasPermission("ip.other.weakness") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Poison")){
				if(sender.hasPermission("ip.other.poison") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Resistance")){
				if(sender.hasPermission("ip.other.resistance") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("FireProtect")){
				if(sender.hasPermission("ip.other.fireprotect") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else if(potiontype.equalsIgnoreCase("Wither")){
				if(sender.hasPermission("ip.other.wither") && sender.hasPermission("ip.custommsg")){
					p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, potiontime, potionlvl));
					p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + custommessage);
				}else{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
				}
			}else{
				// An unknown effect word is reported to the sender only, and the custom message is
				// not delivered.
				sender.sendMessage(org.bukkit.ChatColor.DARK_RED+potiontype+ " is not a valid potion effect");
			}	
			
			
			
		/**
		 * This is used if you want to remove all effects from yourself.
		 */
		
		}else if (args.length ==1)
			{
				// One argument clears the sender's own effects; the single token is never read, so
				// any word gives the same result. The console is refused here even when
				// extra.allowconsole let it past the first gate.
				if(!(sender instanceof Player))
				{
					sender.sendMessage(org.bukkit.ChatColor.DARK_RED + "You cannot remove potion effects from the console");
				}
				else if(sender.hasPermission("ip.remove.self")){
					// The check above keeps a console sender away from this cast.
					Player p = (Player) sender;
										
						// Read before clearing; it governs only the confirmation, not the removal.
						String onremovemsg = getConfig().getString("messages.onremove");
						
						// Removal goes type by type through the nineteen types this command can
						// apply, so an active effect of any other type stays on the player.
						p.removePotionEffect(PotionEffectType.SPEED);
						p.removePotionEffect(PotionEffectType.SLOW);
						p.removePotionEffect(PotionEffectType.FAST_DIGGING);
						p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
						p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
						p.removePotionEffect(PotionEffectType.HEAL);
						p.removePotionEffect(PotionEffectType.HARM);
						p.removePotionEffect(PotionEffectType.JUMP);
						p.removePotionEffect(PotionEffectType.CONFUSION);
						p.removePotionEffect(PotionEffectType.REGENERATION);
						p.removePotionEffect(PotionEffectType.INVISIBILITY);
						p.removePotionEffect(PotionEffectType.BLINDNESS);
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
						p.removePotionEffect(PotionEffectType.HUNGER);
						p.removePotionEffect(PotionEffectType.WEAKNESS);
						p.removePotionEffect(PotionEffectType.POISON);
						p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
						p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
						p.removePotionEffect(PotionEffectType.WITHER);
							
							if (onremovemsg == "true")
							{
								// The confirmation goes to p, which on this path is the sender.
								p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "Potion effects removed");
	            			}
					}else{
						// Reached by a player without ip.remove.self; nothing is removed.
						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
					}
			}
			
			/**
			 * This is used if you want to remove all effects from 1 player,
			 * or from every online player with "all".
			 */
			
			 else if (args.length ==2)
			 {
				// With two arguments args[0] is ignored and args[1] names the target; all in any
				// case means every online player, so all is never looked up as a player name.
				if (args[1].equalsIgnoreCase("all"))
				{
					// ip.remove.all is a separate permission from ip.remove.other, so a sender
					// holding only ip.remove.other is refused for all.
					if(sender.hasPermission("ip.remove.all"))
					 {
						// Read once before the loop and reused for every player and for the
						// sender's summary.
						String onremovemsg = getConfig().getString("messages.onremove");
					
						// Iterates over the players online at the moment of the call; each gets
						// the same nineteen removals and, depending on the setting, its own
						// message.
						for(Player p: Bukkit.getOnlinePlayers())
						{
						  	p.removePotionEffect(PotionEffectType.SPEED);
							p.removePotionEffect(PotionEffectType.SLOW);
							p.removePotionEffect(PotionEffectType.FAST_DIGGING);
							p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
							p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
							p.removePotionEffect(PotionEffectType.HEAL);
							p.removePotionEffect(PotionEffectType.HARM);
							p.removePotionEffect(PotionEffectType.JUMP);
							p.removePotionEffect(PotionEffectType.CONFUSION);
							p.removePotionEffect(PotionEffectType.REGENERATION);
							p.removePotionEffect(PotionEffectType.INVISIBILITY);
							p.removePotionEffect(PotionEffectType.BLINDNESS);
							p.removePotionEffect(PotionEffectType.NIGHT_VISION);
							p.removePotionEffect(PotionEffectType.HUNGER);
							p.removePotionEffect(PotionEffectType.WEAKNESS);
							p.removePotionEffect(PotionEffectType.POISON);
							p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
							p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
							p.removePotionEffect(PotionEffectType.WITHER);
									if (onremovemsg == "true")
									{
										p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "Potion effects removed");
							    	}	
						}
						
						// The sender receives one summary after the loop, separate from the
						// per-player lines; a sender who is an online player gets both.
						if (onremovemsg == "true")
						{
							sender.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "Potion effects removed");
				    	}	
						
						// Returns here instead of falling through to the shared return true at the
						// end; the value is the same.
						return true;
				}
				else
					 {
				    	sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
					 }
				}
				else if(sender.hasPermission("ip.remove.other")){
					// getPlayer yields null when no online player matches, which is checked next.
					Player p = Bukkit.getServer().getPlayer(args[1]);
					 
					if(p == null)
					{
						 sender.sendMessage(org.bukkit.ChatColor.DARK_RED + args[1] + " is not online!"); 
						 // false makes Bukkit send the usage text after the not-online message.
						 return false;
					}
					
					String onremovemsg = getConfig().getString("messages.onremove");
					
					// The types removed here are the ones the apply paths can give, so an effect
					// of another type stays on the target.
					p.removePotionEffect(PotionEffectType.SPEED);
					p.removePotionEffect(PotionEffectType.SLOW);
					p.removePotionEffect(PotionEffectType.FAST_DIGGING);
					p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
					p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					p.removePotionEffect(PotionEffectType.HEAL);
					p.removePotionEffect(PotionEffectType.HARM);
					p.removePotionEffect(PotionEffectType.JUMP);
					p.removePotionEffect(PotionEffectType.CONFUSION);
					p.removePotionEffect(PotionEffectType.REGENERATION);
					p.removePotionEffect(PotionEffectType.INVISIBILITY);
					p.removePotionEffect(PotionEffectType.BLINDNESS);
					p.removePotionEffect(PotionEffectType.NIGHT_VISION);
					p.removePotionEffect(PotionEffectType.HUNGER);
					p.removePotionEffect(PotionEffectType.WEAKNESS);
					p.removePotionEffect(PotionEffectType.POISON);
					p.removePotionEffect(PotionEffectType.WEAKNESS);
					p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
					p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
					p.removePotionEffect(PotionEffectType.WITHER);
						
					// On this path one check governs both the target's line and the sender's line,
					// so they are sent together or not at all.
					if (onremovemsg == "true")
					{
						p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "Potion effects removed");
						sender.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "Potion effects removed");
					}	
			}else{
				// Reached when the second token is not all and the sender lacks ip.remove.other.
				sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
			}		
		
		}else if (!(sender instanceof Player))    
		{
		    // Every other count that reaches this point applies an effect to the sender, which has
		    // to be a player; a console let through by extra.allowconsole stops here.
		    sender.sendMessage(org.bukkit.ChatColor.DARK_RED + "You cannot set a potion effect on the console");     
		} 	
		
		/**
    	 * code when custom message is not specified.
    	 * Sending PLayer potion effects.
    	 */
    	
			else	
    			{
					// The console case above leaves only players in this branch, so the cast
					// holds.
					Player p = (Player) sender;
    				// With three arguments args[0] is the effect word, and args[1] and args[2] are
    				// parsed as in the four-argument form, e.g. ip Jump 60 2 gives 1200 ticks at
    				// amplifier 2; non-numeric text throws NumberFormatException.
    				int potiontimeseconds = Integer.parseInt(args[1]);
    				int potiontime =  potiontimeseconds * 20;
    				int potionlvl = Integer.parseInt(args[2]);
    				String potiontype = args[0];
    				// Read once and shared by every branch below; it governs only the sender's
    				// confirmation.
    				String whengivenmsg = getConfig().getString("messages.whengiven");
    			
    				// Same nineteen words as the other paths, but with the ip.self prefix, so
    				// holding ip.other.speed does not let a player give speed to themselves.
    				if(potiontype.equalsIgnoreCase("Speed")){
    					if(sender.hasPermission("ip.self.speed")){
    						// The effect lands on the sender, who is both actor and target here.
    						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							// The confirmation reports the typed seconds, not the tick count
    							// passed to Bukkit.
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the speed potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						// A refusal leaves the player's effects unchanged and still ends with
    						// return true.
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Slow")){
    					if(sender.hasPermission("ip.self.slow")){
    						p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the slow potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Haste")){
    					if(sender.hasPermission("ip.self.haste")){
    						// Haste maps to FAST_DIGGING, with permission ip.self.haste.
    						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the haste potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Fatigue")){
    					if(sender.hasPermission("ip.self.fatigue")){
    						// Fatigue maps to SLOW_DIGGING, with permission ip.self.fatigue.
    						p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the fatigue potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Strength")){
    					if(sender.hasPermission("ip.self.strength")){
    						// Strength maps to INCREASE_DAMAGE, with permission ip.self.strength.
    						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the strength potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Healing")){
    					if(sender.hasPermission("ip.self.healing")){
    						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the healing potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Harming")){
    					if(sender.hasPermission("ip.self.harming")){
    						p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the harming potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Jump")){
    					if(sender.hasPermission("ip.self.jump")){
    						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the jump potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Confusion")){
    					if(sender.hasPermission("ip.self.confusion")){
    						p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the confusion potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Regeneration")){
    					if(sender.hasPermission("ip.self.regeneration")){
    						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the regeneration potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Invisibility")){
    					if(sender.hasPermission("ip.self.invisibility")){
    						p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the invisibility potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Blindness")){
    					if(sender.hasPermission("ip.self.blindness")){
    						p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the blindness potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("NightVision")){
    					if(sender.hasPermission("ip.self.nightvision")){
    						// NightVision is matched as one word, and its permission is
    						// ip.self.nightvision.
    						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the night vision potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Hunger")){
    					if(sender.hasPermission("ip.self.hunger")){
    						p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the hunger potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Weakness")){
    					if(sender.hasPermission("ip.self.weakness")){
    						p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the weakness potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Poison")){
    					if(sender.hasPermission("ip.self.poison")){
    						p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the poison potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Resistance")){
    					if(sender.hasPermission("ip.self.resistance")){
    						// Resistance maps to DAMAGE_RESISTANCE, with permission
    						// ip.self.resistance.
    						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the resistance potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("FireProtect")){
    					if(sender.hasPermission("ip.self.fireprotect")){
    						// FireProtect maps to FIRE_RESISTANCE; its chat text says fire
    						// protection.
    						p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the fire protection potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else if(potiontype.equalsIgnoreCase("Wither")){
    					if(sender.hasPermission("ip.self.wither")){
    						p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, potiontime, potionlvl));
    						if (whengivenmsg == "true")
    						{
    							p.sendMessage(org.bukkit.ChatColor.DARK_GREEN + "You got the wither potion, lvl " + potionlvl + " effect for " + potiontimeseconds + " seconds");
    						}
    					}else{
    						sender.sendMessage(org.bukkit.ChatColor.DARK_RED+"You do not have permission to use that command");
    					}
    				}else{
    					// The unknown word is reported through p, which on this path is the
    					// sender.
    					p.sendMessage(org.bukkit.ChatColor.DARK_RED+potiontype+ " is not a valid potion effect");
    				}
   			}
		}
			// Each ip call not stopped by a count check, an offline target or the all shortcut
			// ends here with true, so Bukkit shows no usage text even after a permission refusal
			// or an unknown effect word.
			return true;
		
	}else{
		// Commands other than ip return false, leaving the server to send their usage text.
		return false;
	}
	}
}
