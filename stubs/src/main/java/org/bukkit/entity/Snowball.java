// Stand-in for the Paper API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Snowball extends Projectile {
    public Snowball(Location location) { super(EntityType.SNOWBALL, location); }
}
