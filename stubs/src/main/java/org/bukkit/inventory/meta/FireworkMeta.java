// Stand-in for the Paper API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.FireworkEffect;

/**
 * Keeps effects only, without Bukkit's firework power.
 */
public class FireworkMeta extends ItemMeta {
    private final List<FireworkEffect> effects = new ArrayList<>();

    public void addEffect(FireworkEffect effect) { effects.add(effect); }

    @Override
    public String toString() { return effects.toString(); }
}
