// Stand-in for the Paper API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
    private final EntityType type;
    private Location location;

    public Entity(EntityType type, Location location) { this.type = type; this.location = location; }

    public EntityType getType() { return type; }

    public Location getLocation() { return location; }

    public World getWorld() { return location.getWorld(); }

    public void teleport(Location location) { this.location = location; }

    /**
     * Only prints and mounts nobody, while Bukkit's addPassenger mounts the passenger and returns
     * a boolean.
     */
    public void addPassenger(Entity passenger) { System.out.println(passenger + " rides " + this); }

    public void setPassenger(Entity passenger) { addPassenger(passenger); }

    public void setCustomName(String name) { System.out.println(this + " named \"" + name + "\""); }

    public void setCustomNameVisible(boolean visible) { System.out.println(this + " name visible: " + visible); }

    public void setVelocity(Vector velocity) { System.out.println(this + " velocity " + velocity); }

    @Override
    public String toString() { return type.name(); }
}
