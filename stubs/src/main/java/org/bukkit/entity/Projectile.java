// Stand-in for the Paper API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
    private Entity shooter;

    public Projectile(EntityType type, Location location) { super(type, location); }

    public Entity getShooter() { return shooter; }

    /**
     * Takes any Entity, where Bukkit takes a ProjectileSource.
     */
    public void setShooter(Entity shooter) { this.shooter = shooter; }
}
