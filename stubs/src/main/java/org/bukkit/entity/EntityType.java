// Stand-in for the Paper API.
package org.bukkit.entity;

public enum EntityType { PLAYER, COW, FIREWORK_ROCKET, ENDER_PEARL, SNOWBALL }
