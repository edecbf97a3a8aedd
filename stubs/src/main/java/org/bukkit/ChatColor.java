// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two of Bukkit's colors.
     */
    RED, DARK_RED;

    @Override
    public String toString() {
        return this == RED ? "\u00a7c" : "\u00a74";
    }
}
