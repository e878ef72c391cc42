// Stand-in for the Paper API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Cow extends Entity {
    public Cow(Location location) { super(EntityType.COW, location); }
}
