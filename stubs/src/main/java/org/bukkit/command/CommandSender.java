// Stand-in for the Paper API.
package org.bukkit.command;

public interface CommandSender {
    boolean hasPermission(String permission);
}
