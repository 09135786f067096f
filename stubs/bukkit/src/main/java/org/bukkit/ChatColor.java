// Stand-in for the Bukkit API: the chat colours the plug-ins use, each printing as the section
// sign and its Minecraft code.
package org.bukkit;

public enum ChatColor
{
	BLACK('0'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
