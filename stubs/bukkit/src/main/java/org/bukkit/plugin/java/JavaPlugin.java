// Stand-in for the Bukkit API: a plug-in's main class. Its data folder is plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin
{
	private PluginDescriptionFile description;
	private FileConfiguration config;

	/** Called by the server before onEnable. */
	public void init(PluginDescriptionFile description)
	{
		this.description = description;
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	private File getConfigFile()
	{
		return new File(new File("plugins", description.getName()), "config.yml");
	}

	/** The data folder's config.yml, read once. */
	public FileConfiguration getConfig()
	{
		if(config == null)
		{
			config = YamlConfiguration.loadConfiguration(getConfigFile());
		}
		return config;
	}

	public void saveConfig()
	{
		try
		{
			getConfig().save(getConfigFile());
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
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
}
