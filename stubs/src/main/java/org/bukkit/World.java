// Stand-in for the Paper API.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.entity.*;

// A flat world: stone below GROUND, air from there up, but for the blocks that were set.
public class World {
    public static final int GROUND = 64;
    private final Map<List<Integer>, Material> blocks = new HashMap<>();
    private final List<Player> players = new ArrayList<>();

    public List<Player> getPlayers() { return players; }

    public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }

    public Material getType(int x, int y, int z) { return blocks.getOrDefault(List.of(x, y, z), y < GROUND ? Material.STONE : Material.AIR); }

    public void setType(int x, int y, int z, Material type) { blocks.put(List.of(x, y, z), type); }

    /**
     * Spawned entities are not kept in the world here, unlike Bukkit, where they stay until
     * removed.
     */
    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = switch (type) {
            case COW -> new Cow(location);
            case FIREWORK_ROCKET -> new Firework(location);
            case SNOWBALL -> new Snowball(location);
            default -> new Projectile(type, location);
        };
        System.out.println("spawned " + entity + " at " + location);
        return entity;
    }

    /**
     * Only prints here, while Bukkit's version returns the LightningStrike it spawns.
     */
    public void strikeLightning(Location location) { System.out.println("lightning at " + location); }
}
