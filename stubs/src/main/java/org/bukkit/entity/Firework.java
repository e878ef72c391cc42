// Stand-in for the Paper API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
    private FireworkMeta meta = new FireworkMeta();

    public Firework(Location location) { super(EntityType.FIREWORK_ROCKET, location); }

    public FireworkMeta getFireworkMeta() { return meta; }

    public void setFireworkMeta(FireworkMeta meta) {
        // Unlike Bukkit, setting the meta also prints the effects.
        this.meta = meta;
        System.out.println(this + " effects " + meta);
    }
}
