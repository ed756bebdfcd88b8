/*
 * Plugin entry point: it loads the files first, because the listener and command executor it then
 * registers both read them through getFiles.
 */
package nl.Zendaro.CommandCounter;

import nl.Zendaro.CommandCounter.Commands.Commands;
import nl.Zendaro.CommandCounter.Configurations.Files;
import nl.Zendaro.CommandCounter.Events.CommandLog;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public Main plugin;
	private Files files;
	
	public void onEnable() {
		plugin = this;
		
		files = new Files(this);
		
		getServer().getPluginManager().registerEvents(new CommandLog(this), this);
		
		getCommand("commandcounter").setExecutor(new Commands(this));
		new Metrics(this);
	}
	
	public void onDisable() {
		plugin = null;
	}
	
	public Files getFiles() {
		return files;
	}
}
