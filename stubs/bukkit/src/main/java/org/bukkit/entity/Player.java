// Stand-in for the Bukkit API: a player, who is sent messages by printing them.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender
{
	private final String name;
	private final boolean op;
	private Location location;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, boolean op, Location location)
	{
		this.name = name;
		this.op = op;
		this.location = location;
	}

	public String getName()
	{
		return name;
	}

	public Location getLocation()
	{
		return location;
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	/** The plug-ins declare no permissions, and a server gives undeclared ones to ops alone. */
	public boolean hasPermission(String permission)
	{
		return op;
	}

	public boolean teleport(Location location)
	{
		this.location = location;
		return true;
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	@Override
	public void sendMessage(String message)
	{
		System.out.println(message);
	}
}
