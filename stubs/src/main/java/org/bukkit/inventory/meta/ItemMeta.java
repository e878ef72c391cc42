// Stand-in for the Paper API.
package org.bukkit.inventory.meta;

public class ItemMeta {
    private String displayName;

    public boolean hasDisplayName() { return displayName != null; }

    public String getDisplayName() { return displayName == null ? "" : displayName; }

    public void setDisplayName(String name) { displayName = name; }

    // Items wear out nowhere in the stand-in, so there is nothing to keep.
    public void setUnbreakable(boolean unbreakable) { }
}
