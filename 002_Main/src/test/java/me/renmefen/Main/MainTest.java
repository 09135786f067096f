/*
 * Tests an item-renaming plug-in through the stub server. A test player holding an unnamed diamond
 * sword types commands. Assertions check the messages he is sent and the display name his held
 * item gets. The plug-in is loaded once into a server that all tests share.
 */
package me.renmefen.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest
{
  private static Server server = new Server();

  // A player who keeps what he is sent and holds an unnamed sword.
  private static class TestPlayer extends Player {
    private List<String> sent = new ArrayList<String>();

    TestPlayer(boolean op) {
      super("Steve", op, new Location(server.getWorld("world"), 0, 64, 0, 0, 0));
      getInventory().setItemInHand(new ItemStack("DIAMOND_SWORD"));
    }

    @Override
    public void sendMessage(String message) {
      sent.add(message);
    }

    String heldName() {
      // Gives null while the held item has no display name.
      return getInventory().getItemInHand().getItemMeta().getDisplayName();
    }
  }

  @BeforeClass
  public static void load() throws Exception {
    server.load(new File("target/classes").toURI().toURL());
  }

  @Test
  public void renameitemNamesTheHeldItem() {
    TestPlayer p = new TestPlayer(true);
    server.dispatch(p, "/renameitem a Iron Sword");
    // The colour argument "a" becomes the prefix "§a", and the remaining words are joined by a
    // space.
    assertEquals("\u00a7aIron Sword", p.heldName());

    p.getInventory().setItemInHand(new ItemStack("AIR"));
    server.dispatch(p, "/renameitem a Iron Sword");
    // With air in hand the command fails, so the server sends only the plugin.yml usage, with
    // <command> replaced by the typed label.
    assertEquals("[/renameitem <color> <name>]", p.sent.toString());
  }

  @Test
  public void colorcodesListsTheCodes() {
    TestPlayer p = new TestPlayer(true);
    server.dispatch(p, "colorcodes");
    assertEquals(10, p.sent.size());
    // The code list takes ten lines, the second pairing code 4 with red.
    assertEquals("\u00a7a4 = \u00a7cRED", p.sent.get(1));
  }

  @Test
  public void wrongUseLeavesTheItem() {
    TestPlayer p = new TestPlayer(true);
    server.dispatch(p, "/RenameItem");
    assertEquals(3, p.sent.size());
    assertEquals("\u00a79[\u00a7aSIR\u00a79] Type /Colorcodes", p.sent.get(1));
    // The label is kept as typed, "RenameItem", because dispatch matches command names ignoring
    // case.
    assertEquals("/RenameItem <color> <name>", p.sent.get(2));
    assertNull(p.heldName());

    TestPlayer guest = new TestPlayer(false);
    server.dispatch(guest, "/renameitem a Iron Sword");
    // A non-op leaves the sword unnamed, since the stub grants permissions to ops only.
    assertNull(guest.heldName());
  }
}
