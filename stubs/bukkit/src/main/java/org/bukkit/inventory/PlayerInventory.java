// Stand-in for the Bukkit API: a player's inventory, here only the item in hand.
package org.bukkit.inventory;

public class PlayerInventory
{
	private ItemStack itemInHand = new ItemStack("AIR");

	public ItemStack getItemInHand()
	{
		return itemInHand;
	}

	public void setItemInHand(ItemStack stack)
	{
		itemInHand = stack;
	}
}
