// Stand-in for the Bukkit server: loads the plug-in jars named as its arguments and runs what one
// op, Steve, types on standard input. It has one world, "world", and its own tp and give.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final World world = new World("world");
	private final List<JavaPlugin> plugins = new ArrayList<>();

	/** The world of that name, or null; a null name fails, as on a real server. */
	public World getWorld(String name)
	{
		return name.equals(world.getName()) ? world : null;
	}

	/** Loads and enables the plug-in in a jar or classes folder. */
	public void load(URL url) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] {url}, getClass().getClassLoader());
		PluginDescriptionFile description;
		try(InputStream in = loader.findResource("plugin.yml").openStream())
		{
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin)loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugins.add(plugin);
		plugin.onEnable();
	}

	/** Runs a typed command, with or without its slash. */
	public void dispatch(Player player, String line)
	{
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		String label = words[0];
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		for(JavaPlugin plugin : plugins)
		{
			for(Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet())
			{
				if(command.getKey().equalsIgnoreCase(label))
				{
					Object usage = command.getValue() == null ? null : command.getValue().get("usage");
					if(!plugin.onCommand(player, new Command(command.getKey()), label, args) && usage != null)
					{
						player.sendMessage(usage.toString().replace("<command>", label));
					}
					return;
				}
			}
		}
		if(label.equalsIgnoreCase("tp") && args.length == 5)
		{
			player.teleport(new Location(player.getWorld(), Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]), Float.parseFloat(args[3]), Float.parseFloat(args[4])));
		}
		else if(label.equalsIgnoreCase("give") && args.length == 1)
		{
			player.getInventory().setItemInHand(new ItemStack(args[0].toUpperCase()));
		}
		else
		{
			player.sendMessage("Unknown command.");
		}
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Bukkit.setServer(server);
		for(String jar : args)
		{
			server.load(new File(jar).toURI().toURL());
		}
		Player player = new Player("Steve", true, new Location(server.world, 0, 64, 0, 0, 0));
		player.getInventory().setItemInHand(new ItemStack("DIAMOND_SWORD"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.trim().matches("/?stop");)
		{
			server.dispatch(player, line);
			System.out.println("Steve at " + player.getLocation() + ", holding " + player.getInventory().getItemInHand());
		}
		for(JavaPlugin plugin : server.plugins)
		{
			plugin.onDisable();
		}
	}
}
