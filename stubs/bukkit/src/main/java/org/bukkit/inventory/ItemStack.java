// Stand-in for the Bukkit API: a stack of one item type. Its meta is copied in and out; air has none.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final String type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(String type)
	{
		this.type = type;
	}

	public ItemStack(ItemStack stack)
	{
		this(stack.type);
		meta = new ItemMeta(stack.meta);
	}

	public ItemMeta getItemMeta()
	{
		return type.equals("AIR") ? null : new ItemMeta(meta);
	}

	public boolean setItemMeta(ItemMeta meta)
	{
		this.meta = new ItemMeta(meta);
		return true;
	}

	@Override
	public String toString()
	{
		return type + (meta.getDisplayName() == null ? "" : " named " + meta.getDisplayName());
	}
}
