// Bukkit API stand-in: the base class of a plug-in, set up by the stand-in server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	
	private Server server;
	private File dataFolder;
	private PluginDescriptionFile description;
	
	public void init(Server server, File dataFolder, PluginDescriptionFile description) {
		this.server = server;
		this.dataFolder = dataFolder;
		this.description = description;
	}
	
	public Server getServer() {
		return server;
	}
	
	public Command getCommand(String name) {
		return server.getPluginCommand(name);
	}
	
	public PluginDescriptionFile getDescription() {
		return description;
	}
	
	public File getDataFolder() {
		return dataFolder;
	}
	
	/**
	 * Bukkit throws on a missing resource, creates parent folders and warns when the file exists;
	 * this stub does none of these.
	 */
	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(dataFolder, resourcePath);
		if(replace || !file.exists()) {
			try(InputStream in = getClass().getResourceAsStream("/" + resourcePath)) {
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
}
