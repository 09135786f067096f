/*
 * Plugin entry point that routes the /homes, /sethome and /home commands to Homes. On enable it
 * logs, writes the default config to disk and calls Homes.setup so the homes file exists.
 * onCommand acts only for player senders. It checks permission sh.home, or sh.home.set for
 * /sethome, then calls Homes and replies with coloured messages that start with prefix.
 */
package me.renmefen.Main;

import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Coloured tag placed before every chat reply.
	 */
	public String prefix = ChatColor.BLUE + "[" + ChatColor.GREEN + "Simple Homes" + ChatColor.BLUE + "] ";
	
	public void onDisable()
	{
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " has been disabled.");
	}

	public void loadConfiguration()
	{
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}

	public void onEnable()
	{
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " has been enabled.");
		this.loadConfiguration();
		
		Homes.setup();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,String commandLabel, String[] args)
	{
		// Other senders, such as the console, get no reply.
		if(sender instanceof Player)
		{
			Player p = (Player)sender;
			
			// Dispatch matches the label the sender typed, ignoring case.
			if(commandLabel.equalsIgnoreCase("homes"))
			{
				//homes
				if(p.hasPermission("sh.home"))
				{
					if(args.length >= 0)
					{
						Set<String> set = Homes.getHomes(p);
						
						if(set.isEmpty())
						{
							p.sendMessage(prefix + ChatColor.GOLD + "Homes: " + ChatColor.DARK_RED + "None");
						}
						else
						{
							// Set.toString gives "[base, mine]"; removing the brackets shows
							// "base, mine".
							p.sendMessage(prefix + ChatColor.GOLD + "Homes: " + ChatColor.RED + set.toString().replace("[", "").replace("]", ""));
						}
					}
					else
					{
						p.sendMessage(prefix + ChatColor.RED + "You do not have permission to do this!");
					}
				}
				else
				{
					p.sendMessage(prefix + ChatColor.RED + "You do not have permission to do this!");
				}
			}
			else if(commandLabel.equalsIgnoreCase("sethome"))
			{
				//sethome
				if(p.hasPermission("sh.home.set"))
				{
					// Exactly one argument is required; none or several get the prompt.
					if(args.length == 1)
					{
						String homeName = args[0];
						
						Homes.setHome(p, homeName);
						
						// Echoes the lower-cased name because that is how setHome stored it.
						p.sendMessage(prefix + ChatColor.GREEN + "Created the home " + ChatColor.RED + homeName.toLowerCase() + ChatColor.GREEN + "!");
					}
					else
					{
						p.sendMessage(prefix + ChatColor.RED + "Please specify a home name!");
					}
				}
				else
				{
					p.sendMessage(prefix + ChatColor.RED + "You do not have permission to do this!");
				}
			}
			else if(commandLabel.equalsIgnoreCase("home"))
			{
				//home
				if(p.hasPermission("sh.home"))
				{
					// With no argument, /home lists homes like /homes, but gives a different
					// message when there are none.
					if(args.length < 1)
					{
						//Get all homes
						Set<String> set = Homes.getHomes(p);
						
						if(set.isEmpty())
						{
							p.sendMessage(prefix + ChatColor.RED + "Error, you do not have any homes. Try /sethome!");
						}
						else
						{
							p.sendMessage(prefix + ChatColor.GOLD + "Homes: " + ChatColor.RED + set.toString().replace("[", "").replace("]", ""));
						}
					}
					else if(args.length == 1)
					{
						String home = args[0];
						
						if(Homes.getHome(p, home) != null)
						{
							// getHome reads the config again here, so the lookup runs twice.
							p.teleport(Homes.getHome(p, home));
						}
						else
						{
							p.sendMessage(prefix + ChatColor.RED + "Invalid home name!");
						}
					}
				}
				else
				{
					p.sendMessage(prefix + ChatColor.RED + "You do not have permission to do this!");
				}
			}
		}
		
		// Returning true stops Bukkit from printing the command's usage text.
		return true;
	}
	
}
