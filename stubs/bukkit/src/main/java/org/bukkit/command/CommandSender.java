// Stand-in for the Bukkit API: whoever can be sent messages and type commands.
package org.bukkit.command;

public interface CommandSender
{
	void sendMessage(String message);
}
