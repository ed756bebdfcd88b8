// Bukkit API stand-in: a command line that a player typed.
package org.bukkit.event.player;

public class PlayerCommandPreprocessEvent {
	
	private String message;
	
	public PlayerCommandPreprocessEvent(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
}
