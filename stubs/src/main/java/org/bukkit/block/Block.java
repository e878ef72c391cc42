// Stand-in for the Paper API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

// A place in a world: two Block objects for the same place are equal.
public record Block(World getWorld, int getX, int getY, int getZ) {
    public Material getType() { return getWorld.getType(getX, getY, getZ); }

    public void setType(Material type) {
        getWorld.setType(getX, getY, getZ, type);
        System.out.println("block " + getX + "," + getY + "," + getZ + " set to " + type);
    }

    public BlockState getState() { return new BlockState(this, getType()); }

    public Block getRelative(int dx, int dy, int dz) { return new Block(getWorld, getX + dx, getY + dy, getZ + dz); }

    public Location getLocation() { return new Location(getWorld, getX, getY, getZ); }
}
