/*
 * Bukkit plugin that lets players rename the item in their hand with a color code and view a table
 * of those codes. The enable and disable hooks only log the plugin's name and version from its
 * description. onCommand serves players alone. A rename builds a display name from a section sign,
 * the first argument and the joined remaining arguments, then writes a modified copy of the held
 * stack back to the hand.
 */
package me.renmefen.Main;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
  extends JavaPlugin
{
  public final Logger logger = Logger.getLogger("Minecraft");
  /**
   * Chat prefix put before the plugin's own messages.
   */
  public String prefix = ChatColor.BLUE + "[" + ChatColor.GREEN + "SIR" + ChatColor.BLUE + "] ";


  public void onDisable()
  {
    PluginDescriptionFile pdfFile = getDescription();
    this.logger.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " has been disabled.");
  }

  public void onEnable() {
    PluginDescriptionFile pdfFile = getDescription();
    this.logger.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " has been enabled.");
  }

  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    // Returning false lets Bukkit answer non-player senders with the command's usage text.
    if (!(sender instanceof Player)) {
      return false;
    }
    Player player = (Player)sender;
    // A player without SIR.Rename skips renaming and falls through to the colorcodes check, which
    // returns false for this label.
    if (commandLabel.equalsIgnoreCase("renameitem") && player.hasPermission("SIR.Rename")) {
      // With exactly one argument neither branch runs, so nothing is renamed and the method ends
      // by returning false.
      if (args.length < 1) {
        player.sendMessage(this.prefix + "Error: Incorrect usage. Usage: /renameitem <color> <name>");
        player.sendMessage(this.prefix + "Type /Colorcodes");
      }
      else if (args.length > 1) {
        // Join every argument after the color code into the new name
        StringBuilder sb = new StringBuilder();
        // For /renameitem 4 Magic Sword, args is ["4","Magic","Sword"] and allArgs becomes "Magic
        // Sword".
        for (int i = 1; i < args.length; i++) {
          sb.append(args[i]).append(" ");
        }
        String allArgs = sb.toString().trim();
        PlayerInventory pi = player.getInventory();
        // The meta is edited on a new stack built from the held item, which then replaces the item
        // in the hand.
        ItemStack inHandItem = new ItemStack(pi.getItemInHand());
        ItemMeta im = inHandItem.getItemMeta();
        // If no meta is returned, the item is left unchanged.
        if (im != null) {
          // Section sign plus args[0] forms the color code, so the example gives "§4Magic Sword",
          // shown in red per the colorcodes list.
          im.setDisplayName("\u00a7" + args[0] + allArgs);
          inHandItem.setItemMeta(im);
          pi.setItemInHand(inHandItem);
          return true;
        }
      }
    }
    if (commandLabel.equalsIgnoreCase("colorcodes")) {
      player.sendMessage(this.prefix + ChatColor.YELLOW + "Color Codes:");
      player.sendMessage(ChatColor.GREEN + "4 = " + ChatColor.RED + "RED");
      player.sendMessage(ChatColor.GREEN + "6 = " + ChatColor.GOLD + "GOLD");
      player.sendMessage(ChatColor.GREEN + "e = " + ChatColor.YELLOW + "YELLOW");
      player.sendMessage(ChatColor.GREEN + "a = " + ChatColor.GREEN + "GREEN");
      player.sendMessage(ChatColor.GREEN + "b = " + ChatColor.AQUA + "AQUA");
      player.sendMessage(ChatColor.GREEN + "1 = " + ChatColor.BLUE + "BLUE");
      player.sendMessage(ChatColor.GREEN + "5 = " + ChatColor.DARK_PURPLE + "PURPLE");
      player.sendMessage(ChatColor.GREEN + "f = " + ChatColor.WHITE + "WHITE");
      player.sendMessage(ChatColor.GREEN + "0 = " + ChatColor.BLACK + "BLACK");
      return true;
    }
    return false;
  }
}
