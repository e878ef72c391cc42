// Stand-in for the Paper API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;

// Both a chest-like inventory and, with an owner, a player's own one with its held slot.
public class Inventory {
    private final Player owner;
    private final String title;
    private final ItemStack[] items;
    private int heldSlot;

    public Inventory(Player owner, int size, String title) { this.owner = owner; this.title = title; items = new ItemStack[size]; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    // Puts the item into the first empty slot and gives that slot.
    public int addItem(ItemStack item) {
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] == null) {
                items[slot] = item;
                System.out.println(owner + " gets " + item + " in slot " + slot);
                return slot;
            }
        }
        return -1;
    }

    public void removeItem(ItemStack item) {
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] == item) {
                items[slot] = null;
                System.out.println(owner + " loses " + item);
            }
        }
    }

    public void setHeldItemSlot(int slot) { heldSlot = slot; }

    public ItemStack getItemInMainHand() { return items[heldSlot] == null ? new ItemStack(Material.AIR) : items[heldSlot]; }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("\"" + title + "\" (" + items.length + " slots)");
        for (int slot = 0; slot < items.length; slot++) if (items[slot] != null) text.append(" | ").append(slot).append(": ").append(items[slot]);
        return text.toString();
    }
}
