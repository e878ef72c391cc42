// Stand-in for the Paper API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

// The effect is its own builder.
public class FireworkEffect {
    public enum Type { BALL, BALL_LARGE, STAR, BURST, CREEPER }

    private Type type = Type.BALL;
    private final List<Color> colors = new ArrayList<>();

    public static FireworkEffect builder() { return new FireworkEffect(); }

    public FireworkEffect with(Type type) { this.type = type; return this; }

    public FireworkEffect withColor(Color color) { colors.add(color); return this; }

    /**
     * Here build() accepts an effect with no colour, which Bukkit refuses.
     */
    public FireworkEffect build() { return this; }

    @Override
    public String toString() { return type + " " + colors; }
}
