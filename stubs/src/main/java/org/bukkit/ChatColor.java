// Stand-in for the Paper API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only GREEN exists here, where Bukkit has every colour and format code.
     */
    GREEN('a');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }

    public static String stripColor(String text) { return text == null ? null : text.replaceAll("\u00a7.", ""); }
}
