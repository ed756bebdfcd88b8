// Bukkit API stand-in: a class whose @EventHandler methods get events.
package org.bukkit.event;

public interface Listener {
}
