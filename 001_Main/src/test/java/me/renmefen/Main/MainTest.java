/*
 * Tests a homes plug-in through the stub server. Test players type commands, and their replies are
 * stripped of prefixes and colour codes. Assertions check those replies, where the player ends up,
 * and the homes.conf the plug-in writes. The plug-in is loaded once into a server that all tests
 * share.
 */
package me.renmefen.Main;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest
{
	/**
	 * One server serves the whole class, so saved homes carry over between tests; each test uses
	 * its own player names to keep them apart.
	 */
	private static Server server = new Server();

	private static class TestPlayer extends Player
	{
		private List<String> sent = new ArrayList<String>();

		TestPlayer(String name, boolean op)
		{
			super(name, op, new Location(server.getWorld("world"), 0, 64, 0, 0, 0));
		}

		@Override
		public void sendMessage(String message)
		{
			// Drops everything up to the last "] " and each section sign with its code character,
			// so "§9[X§9] §aHi" is kept as "Hi".
			sent.add(message.replaceAll(".*] |\u00a7.", ""));
		}

		String type(String line)
		{
			sent.clear();
			server.dispatch(this, line);
			// Holds the replies to this one command only, joined by newlines; a command that sends
			// nothing gives "".
			return String.join("\n", sent);
		}
	}

	@BeforeClass
	public static void load() throws Exception
	{
		// Set before load, because load runs the plug-in's onEnable straight away.
		Bukkit.setServer(server);
		server.load(new File("target/classes").toURI().toURL());
	}

	@Test
	public void homeTakesThePlayerBackToTheSavedPlace()
	{
		TestPlayer p = new TestPlayer("Alex", true);
		p.teleport(new Location(p.getWorld(), 10.5, 70, -5, 90, 12.5f));
		assertEquals("Created the home base!", p.type("/sethome Base"));
		p.teleport(new Location(p.getWorld(), 0, 0, 0, 0, 0));
		// "BASE" finds the home saved as "Base", and a successful jump sends no message.
		assertEquals("", p.type("/home BASE"));
		assertEquals("world 10.5 70.0 -5.0, yaw 90.0 pitch 12.5", p.getLocation().toString());

		// The file persists across runs, keyed by the lowercased player and home names.
		FileConfiguration file = YamlConfiguration.loadConfiguration(new File("plugins/Simple Homes/homes.conf"));
		assertEquals(10.5, file.getDouble("homes.alex.base.x"), 0);
		assertEquals("world", file.getString("homes.alex.base.world"));
		// Each player has their own homes, so Sam cannot reach Alex's base.
		assertEquals("Invalid home name!", new TestPlayer("Sam", true).type("home base"));
	}

	@Test
	public void homesAndHomeListTheHomes()
	{
		TestPlayer p = new TestPlayer("Lee", true);
		p.type("sethome a");
		p.type("sethome b");
		assertEquals("Homes: a, b", p.type("homes"));
		assertEquals("Homes: a, b", p.type("home"));

		TestPlayer none = new TestPlayer("Nobody", true);
		assertEquals("Homes: None", none.type("homes"));
		assertEquals("Error, you do not have any homes. Try /sethome!", none.type("home"));
	}

	@Test
	public void wrongUseIsRefused()
	{
		TestPlayer p = new TestPlayer("Kim", true);
		assertEquals("Please specify a home name!", p.type("sethome"));
		assertEquals("Invalid home name!", p.type("home nowhere"));

		TestPlayer guest = new TestPlayer("Guest", false);
		assertEquals("You do not have permission to do this!", guest.type("sethome base"));
		// A fresh op with the refused guest's name has no homes, so the refused sethome saved
		// nothing.
		assertEquals("Homes: None", new TestPlayer("Guest", true).type("homes"));
	}
}
