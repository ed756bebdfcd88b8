// Bukkit API stand-in: who runs a command.
package org.bukkit.command;

public interface CommandSender {
	
	boolean hasPermission(String name);
	
	void sendMessage(String message);
}
