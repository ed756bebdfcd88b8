/*
 * Keeps the two YAML files in the plugin's data folder, Log.yml for command counts and
 * Settings.yml for options. The constructor copies each bundled resource into place when its file
 * is missing, then loads both into the public configuration fields and reports each step on the
 * console. Getters hand out the loaded objects, reload methods replace them with fresh ones from
 * disk, and save methods write them back, logging to the server instead of throwing when the write
 * fails.
 */
package nl.Zendaro.CommandCounter.Configurations;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class Files {
	public File lfile;
	public File sfile;
	
	public FileConfiguration log;
	public FileConfiguration settings;
	
	public Files(Plugin plugin) {
		lfile = new File(plugin.getDataFolder(), "Log.yml");
		sfile = new File(plugin.getDataFolder(), "Settings.yml");
		
		if(!lfile.exists()) {
				lfile.getParentFile().mkdirs();
				plugin.saveResource("Log.yml", false);
				
				plugin.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l[&cCL&7&l] &aCreated Log.yml"));
			}
		if(!sfile.exists()) {
				sfile.getParentFile().mkdirs();
				plugin.saveResource("Settings.yml", false);
				
				plugin.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l[&cCL&7&l] &aCreated Settings.yml"));
			}
		
		log = YamlConfiguration.loadConfiguration(lfile);
		plugin.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l[&cCL&7&l] &aLoaded Log.yml"));
		settings = YamlConfiguration.loadConfiguration(sfile);
		plugin.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l[&cCL&7&l] &aLoaded Settings.yml"));
		
	}
	
	public FileConfiguration getLog() {
		return log;
	}
	public void reloadLog() {
		// Replaces the object rather than refreshing it, so a caller holding the old reference
		// keeps old data; the listener and command fetch it through getLog on each use.
		log = YamlConfiguration.loadConfiguration(lfile);
	}
	public void saveLog() {
		try {
			log.save(lfile);
		} catch(IOException e) {
			Bukkit.getServer().getLogger().severe("[CL] Could not save Log.yml!");
			e.printStackTrace();
		}
	}
	
	public FileConfiguration getSettings() {
		return settings;
	}
	public void reloadSettings() {
		settings = YamlConfiguration.loadConfiguration(sfile);
	}
	public void saveSettings() {
		try {
			settings.save(sfile);
		} catch(IOException e) {
			Bukkit.getServer().getLogger().severe("[CL] Could not save Settings.yml!");
			e.printStackTrace();
		}
	}
	
}
