// Bukkit API stand-in: a plug-in.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

public interface Plugin {
	
	File getDataFolder();
	
	void saveResource(String resourcePath, boolean replace);
	
	Server getServer();
}
