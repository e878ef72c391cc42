// Stand-in for the Paper API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final String locale;
    private final boolean op;
    private final Inventory inventory;
    private Inventory openInventory;

    public Player(String name, String locale, boolean op, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name; this.locale = locale; this.op = op;
        inventory = new Inventory(this, 36, name);
    }

    public String getName() { return name; }

    public String getLocale() { return locale; }

    // No plug-in declares its permissions, so the server grants them to operators alone.
    @Override
    public boolean hasPermission(String permission) { return op; }

    public void sendMessage(String message) { System.out.println(name + " reads: " + message); }

    public Inventory getInventory() { return inventory; }

    public ItemStack getItemInHand() { return inventory.getItemInMainHand(); }

    /**
     * Null until a menu opens, where Bukkit always gives a view, the player's own inventory when
     * nothing else is open.
     */
    public Inventory getOpenInventory() { return openInventory; }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(name + " opens " + inventory);
    }

    /**
     * Does nothing here, while Bukkit resends the inventory to the client.
     */
    public void updateInventory() { }

    // Steps along the look direction from the eyes to the first block that is not air, else the block at maxDistance.
    public Block getTargetBlock(Object transparent, int maxDistance) {
        Location at = getLocation();
        Vector direction = at.getDirection();
        Block block = null;
        for (double step = 0; step <= maxDistance; step += 0.05) {
            block = getWorld().getBlockAt((int) Math.floor(at.getX() + direction.getX() * step),
                    (int) Math.floor(at.getY() + 1.62 + direction.getY() * step), (int) Math.floor(at.getZ() + direction.getZ() * step));
            if (block.getType() != Material.AIR) break;
        }
        return block;
    }

    @Override
    public String toString() { return name; }
}
