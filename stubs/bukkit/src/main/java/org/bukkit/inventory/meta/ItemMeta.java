// Stand-in for the Bukkit API: what an item carries beside its type, here its display name.
package org.bukkit.inventory.meta;

public class ItemMeta
{
	private String displayName;

	public ItemMeta()
	{
	}

	public ItemMeta(ItemMeta meta)
	{
		displayName = meta.displayName;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String name)
	{
		displayName = name;
	}
}
