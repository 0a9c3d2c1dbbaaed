/*
 * Drives the plugin end to end: each test builds a Server that prints every message into one
 * buffer, loads the plugin from its plugin.yml with a data folder under a temporary directory,
 * joins players with chosen permission nodes, dispatches /ip lines, and then checks each player's
 * effects and the printed lines. said() drains the buffer, so tests call it to drop output they do
 * not check. Config tests write config.yml before load(), because enabling copies the bundled file
 * only where none exists.
 */
package me.HACKER.iCMDpotions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads MainPotions from its plugin.yml into the stand-in server and runs /ip as players and the console do. */
class MainPotionsTest
{
	/**
	 * Expected after a refused command, because the server prints the command's usage from
	 * plugin.yml, with <command> replaced by the label, whenever onCommand returns false.
	 */
	private static final String USAGE = "/ip <effect> <seconds> <level> - apply to yourself";
	private static final String REFUSED = ChatColor.DARK_RED + "You do not have permission to use that command";
	private static final String REMOVED = ChatColor.DARK_GREEN + "Potion effects removed";

	/**
	 * JUnit gives each test a fresh empty directory, so a config.yml written in one test never
	 * reaches another.
	 */
	@TempDir
	File plugins;
	/**
	 * Shared by the console and every player, so said() sees all output in order, with each
	 * player's lines prefixed by [name].
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	private void load() throws Exception
	{
		// Autoflush puts each println into the buffer at once. A second load() builds a new server
		// and plugin, so players must join again.
		server = new Server(new PrintStream(out, true, StandardCharsets.UTF_8));
		server.loadPlugin(getClass().getClassLoader(), plugins);
	}

	private File config()
	{
		return new File(plugins, "CommandPotions/config.yml");
	}

	private String bundled() throws Exception
	{
		return new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), StandardCharsets.UTF_8);
	}

	/** Writes the bundled config.yml, with one line changed, where the plugin will look for it. */
	private void configure(String line, String replacement) throws Exception
	{
		config().getParentFile().mkdirs();
		// replace swaps every match. If the line is not found, the bundled file is written
		// unchanged and the test runs on the defaults.
		Files.writeString(config().toPath(), bundled().replace(line, replacement));
	}

	private Player join(String name, String... permissions)
	{
		// Permission nodes match only exactly, and the name is stored lowercased, so later lookups
		// such as steve ignore case.
		return server.join(name, List.of(permissions));
	}

	private List<String> said()
	{
		List<String> lines = out.toString(StandardCharsets.UTF_8).lines().collect(Collectors.toList());
		// Clearing makes each call return only what was printed since the previous call.
		out.reset();
		return lines;
	}

	private static String effects(Player player)
	{
		// Speed for 30 seconds at level 2 prints SPEED 600 2: 30 seconds times 20 ticks is 600,
		// and the amplifier is kept as typed.
		return player.getActivePotionEffects().stream()
				.map(effect -> effect.getType() + " " + effect.getDuration() + " " + effect.getAmplifier())
				.collect(Collectors.joining(", "));
	}

	@Test
	void enablingWritesTheBundledConfigOnlyWhenThereIsNone() throws Exception
	{
		load();
		assertEquals(bundled(), Files.readString(config().toPath()));

		// A file that differs from the bundled one shows that the second enable keeps it and does
		// not overwrite it.
		Files.writeString(config().toPath(), "messages:\n  startup: false\n");
		load();
		assertEquals("messages:\n  startup: false\n", Files.readString(config().toPath()));
	}

	@Test
	void givesAnEffectToTheSender() throws Exception
	{
		load();
		Player steve = join("Steve", "ip.self.speed");
		server.dispatch(steve, "ip speed 30 2");
		assertEquals("SPEED 600 2", effects(steve));
		assertEquals(List.of("[Steve] " + ChatColor.DARK_GREEN + "You got the speed potion, lvl 2 effect for 30 seconds"), said());
	}

	@Test
	void givesAnEffectToAnotherPlayer() throws Exception
	{
		load();
		Player alex = join("Alex", "ip.other.jump", "ip.other.slow");
		Player steve = join("Steve");
		// The lowercase target and the leading slash check that both forms are accepted.
		server.dispatch(alex, "/ip jump 10 1 steve");
		assertEquals("JUMP 200 1", effects(steve));
		assertEquals("", effects(alex));
		assertEquals(List.of("[Steve] " + ChatColor.DARK_GREEN + "You got the jump potion, lvl 1 effect for 10 seconds"), said());

		server.dispatch(alex, "ip slow 10 1 Steve");
		assertEquals("JUMP 200 1, SLOW 200 1", effects(steve));
		// Health stays at 20, the value every joined player starts with.
		assertEquals(20, steve.getHealth());
	}

	@Test
	void givesAnEffectToAnotherPlayerWithACustomMessage() throws Exception
	{
		load();
		Player alex = join("Alex", "ip.other.poison", "ip.custommsg");
		Player steve = join("Steve");
		// Underscores in the -m text become spaces in the message Steve receives.
		server.dispatch(alex, "ip poison 5 1 Steve -m Good_luck");
		assertEquals("POISON 100 1", effects(steve));
		assertEquals(List.of("[Steve] " + ChatColor.DARK_GREEN + "Good luck"), said());
	}

	@Test
	void removesEffectsFromTheSenderAPlayerOrEveryone() throws Exception
	{
		load();
		Player steve = join("Steve", "ip.self.speed", "ip.self.wither", "ip.remove.self");
		Player alex = join("Alex", "ip.self.jump", "ip.remove.other", "ip.remove.all");
		server.dispatch(steve, "ip speed 30 2");
		server.dispatch(steve, "ip wither 30 2");
		said();
		server.dispatch(steve, "ip clear");
		assertEquals("", effects(steve));
		assertEquals(List.of("[Steve] " + REMOVED), said());

		server.dispatch(steve, "ip speed 30 2");
		said();
		server.dispatch(alex, "ip clear Steve");
		assertEquals("", effects(steve));
		// Clearing another player messages the target first and then the sender.
		assertEquals(List.of("[Steve] " + REMOVED, "[Alex] " + REMOVED), said());

		server.dispatch(steve, "ip speed 30 2");
		server.dispatch(alex, "ip jump 30 2");
		said();
		server.dispatch(alex, "ip clear all");
		assertEquals("", effects(steve) + effects(alex));
		// clear all messages each online player in join order and then the sender, so Alex gets
		// two lines.
		assertEquals(List.of("[Steve] " + REMOVED, "[Alex] " + REMOVED, "[Alex] " + REMOVED), said());
	}

	@Test
	void theConsoleGivesEffectsOnlyWhenTheConfigAllowsIt() throws Exception
	{
		load();
		Player steve = join("Steve");
		server.dispatch(server.console, "ip speed 30 2 Steve");
		assertEquals("", effects(steve));
		assertEquals(List.of(ChatColor.DARK_RED + "This command can only be run by a player. (You can enable the console in the config)"), said());

		// The exact bundled line must match. load() runs again so that the new plugin reads the
		// changed file.
		configure("allowconsole: false", "allowconsole: true");
		load();
		steve = join("Steve");
		server.dispatch(server.console, "ip speed 30 2 Steve");
		assertEquals("SPEED 600 2", effects(steve));
		said();
		// With no target the console itself would receive the effect, which is refused.
		server.dispatch(server.console, "ip speed 30 2");
		assertEquals(List.of(ChatColor.DARK_RED + "You cannot set a potion effect on the console"), said());
	}

	@Test
	void refusesWhatTheSenderMayNotDoOrNamesWrongly() throws Exception
	{
		load();
		Player alex = join("Alex", "ip.other.poison");
		Player steve = join("Steve");
		server.dispatch(steve, "ip speed 30 2");
		server.dispatch(alex, "ip poison 5 1 Steve -m Good_luck");
		server.dispatch(alex, "ip clear all");
		assertEquals("", effects(steve));
		// Each refused action leaves effects unchanged and sends only the refusal, in dispatch
		// order.
		assertEquals(List.of("[Steve] " + REFUSED, "[Alex] " + REFUSED, "[Alex] " + REFUSED), said());

		server.dispatch(alex, "ip foo 10 1 Steve");
		server.dispatch(alex, "ip foo 10 1 Steve -m hi");
		assertEquals(List.of("[Alex] " + ChatColor.DARK_RED + "foo is not a valid potion effect",
				"[Alex] " + ChatColor.DARK_RED + "foo is not a valid potion effect"), said());

		server.dispatch(alex, "ip poison 5 1 Bob");
		List<String> lines = said();
		assertEquals("[Alex] " + ChatColor.DARK_RED + "Bob is not online!", lines.get(0));
		// The usage follows the error because onCommand returned false.
		assertEquals("[Alex] " + USAGE, lines.get(1));
	}

	@Test
	void rejectsMalformedArguments() throws Exception
	{
		load();
		Player steve = join("Steve", "ip.self.speed", "ip.other.speed");
		server.dispatch(steve, "ip speed 30 2 Steve x y");
		assertEquals(List.of("[Steve] " + ChatColor.DARK_RED + "Too many arguments, please stick to the format.", "[Steve] " + USAGE),
				said().subList(0, 2));
		server.dispatch(steve, "ip");
		assertEquals(List.of("[Steve] " + ChatColor.DARK_RED + "Not enough arguments, please stick to the format.", "[Steve] " + USAGE),
				said().subList(0, 2));

		server.dispatch(steve, "ip speed thirty 2");
		assertEquals("", effects(steve));
		List<String> lines = said();
		// A non-numeric seconds value ends in the server's catch: the stack trace is printed into
		// the same buffer first, and the generic error goes to the sender last.
		assertTrue(lines.get(0).contains("NumberFormatException"));
		assertEquals("[Steve] " + ChatColor.DARK_RED + "An internal error occurred while running /ip", lines.get(lines.size() - 1));
	}

	@Test
	void givesTheEffectWithoutTheMessageWhenWhengivenIsOff() throws Exception
	{
		configure("whengiven: true", "whengiven: false");
		load();
		Player steve = join("Steve", "ip.self.speed");
		server.dispatch(steve, "ip speed 30 2");
		assertEquals("SPEED 600 2", effects(steve));
		// The effect is still given, and only lines addressed to Steve are checked for absence.
		assertFalse(said().stream().anyMatch(line -> line.startsWith("[Steve]")));
	}
}
