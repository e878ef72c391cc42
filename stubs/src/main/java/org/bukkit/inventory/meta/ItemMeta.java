// Stand-in for the Paper API.
package org.bukkit.inventory.meta;

public class ItemMeta {
    private String displayName;
    private boolean unbreakable;

    public boolean hasDisplayName() { return displayName != null; }

    public String getDisplayName() { return displayName == null ? "" : displayName; }

    public void setDisplayName(String name) { displayName = name; }

    public void setUnbreakable(boolean unbreakable) { this.unbreakable = unbreakable; }
}
