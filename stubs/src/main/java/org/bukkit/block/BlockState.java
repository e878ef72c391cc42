// Stand-in for the Paper API.
package org.bukkit.block;

import org.bukkit.Material;

// A block as it was when taken: blocks here hold a material alone.
public record BlockState(Block getBlock, Material getType) {
    public boolean update(boolean force, boolean applyPhysics) {
        getBlock.setType(getType);
        return true;
    }
}
