/*
 * Keeps each player's named home positions in a YAML file, under homes.<player>.<home>, with both
 * names lower-cased. The file handle and its parsed config are created once, when the class is
 * first used, and every static method shares that in-memory copy. setHome writes six values from
 * the player's current position and saves at once. getHomes lists a player's home names, and
 * getHome rebuilds a Location from the stored values. setup creates the file on disk if it is
 * absent.
 */
package me.renmefen.Main;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Homes
{
	/**
	 * The relative path is resolved against the server process's working directory.
	 */
	private static File file = new File("plugins/Simple Homes/homes.conf");
	/**
	 * Loaded once; all reads use this copy, and each save overwrites the file with it.
	 */
	private static FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	
	/*
	 * Config structure:
	 * homes
	 *  - player1
	 *  - player2
	 *  - player3
	 *  	- testhome1
	 *  		- x
	 *  		- y
	 *  		- z
	 *  		- pitch
	 *  		- yaw
	 *  		- world
	 *  	- testhome2
	 *  		- x
	 *  		- y
	 *  		- z
	 *  		- pitch
	 *  		- yaw
	 *  		- world
	 */
	
	//Setter
	
	public static void setHome(Player p, String name)
	{
		double x = p.getLocation().getX();
		double y = p.getLocation().getY();
		double z = p.getLocation().getZ();
		float pitch = p.getLocation().getPitch();
		float yaw = p.getLocation().getYaw();
		String world = p.getWorld().getName();
		
		// Home names are looked up in lower case, so store them that way
		name = name.toLowerCase();
		
		// Path segments are joined with '.', so player "Steve" saving "Base" writes
		// homes.steve.base.x, and so on for the other five fields.
		config.set("homes." + p.getName().toLowerCase() + "." + name + ".x", x);
		config.set("homes." + p.getName().toLowerCase() + "." + name + ".y", y);
		config.set("homes." + p.getName().toLowerCase() + "." + name + ".z", z);
		config.set("homes." + p.getName().toLowerCase() + "." + name + ".pitch", pitch);
		config.set("homes." + p.getName().toLowerCase() + "." + name + ".yaw", yaw);
		config.set("homes." + p.getName().toLowerCase() + "." + name + ".world", world);
		// Saving after every set keeps the file in step with memory.
		saveConfig();
	}
	
	public static Set<String> getHomes(Player p)
	{
		// A player with no homes has no section, so the null result throws; that is caught here
		// and an empty set is returned.
		try
		{
			// getKeys(false) returns only the home names, not their nested x/y/z fields.
			return config.getConfigurationSection("homes." + p.getName().toLowerCase()).getKeys(false);
		}
		catch(Exception e)
		{
			return new HashSet<String>();
		}
	}
	
	public static Location getHome(Player p, String home)
	{
		Location ret = null;
		
		// Any exception while reading values or resolving the world returns null, which callers
		// treat as no such home.
		try
		{
			double x = config.getDouble("homes." + p.getName().toLowerCase() + "." + home.toLowerCase() + ".x");
			double y = config.getDouble("homes." + p.getName().toLowerCase() + "." + home.toLowerCase() + ".y");
			double z = config.getDouble("homes." + p.getName().toLowerCase() + "." + home.toLowerCase() + ".z");
			float pitch = (float)config.getDouble("homes." + p.getName().toLowerCase() + "." + home.toLowerCase() + ".pitch");
			float yaw = (float)config.getDouble("homes." + p.getName().toLowerCase() + "." + home.toLowerCase() + ".yaw");
			World world = Bukkit.getServer().getWorld(config.getString("homes." + p.getName().toLowerCase() + "." + home.toLowerCase() + ".world"));
			
			// Location's constructor takes yaw before pitch.
			ret = new Location(world, x, y, z, yaw, pitch);
		}
		catch(Exception e)
		{
			ret = null;
		}
		
		return ret;
	}
	
	//Private
	
	private static void saveConfig()
	{
		try
		{
			config.save(file);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	//Public
	
	public static void setup()
	{
		// Only creates an empty file; the config already loaded is not reloaded.
		if(!file.exists())
		{
			try
			{
				file.createNewFile();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
	}
	
}
