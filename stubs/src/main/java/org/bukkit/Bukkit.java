// Stand-in for the Paper API.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {
    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(null, size, title); }
}
