/*
 * Counts each player command in the log: the message becomes a log key, is checked against the
 * exclusion prefixes in the settings, and its count is raised by one and written to disk at once.
 */
package nl.Zendaro.CommandCounter.Events;

import java.util.List;

import nl.Zendaro.CommandCounter.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandLog implements Listener {
	
	public CommandLog(Main main) {
		this.main = main;
	}

	private Main main;
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent event) {
		// Dots would split the key into nested YAML sections, so they become commas; the whole
		// message, arguments included, is the key, so "/tp a" and "/tp b" count apart.
		String cmd = event.getMessage().replace("/", "").replace(":", ";").replace(".", ",");
		
		FileConfiguration log = main.getFiles().getLog();
		FileConfiguration settings = main.getFiles().getSettings();
		
		boolean exclude = false;
		
		List<String> excludeCmd = settings.getStringList("Exlcude-Command");
		for(String all : excludeCmd) {
			if(cmd.startsWith(all)) {
				exclude = true;
				break;
			}
		}
		
		if(exclude) {
			return;
		}
		
		if(log.contains(cmd)) {
			int count = log.getInt(cmd);
			log.set(cmd, count + 1);
			main.getFiles().saveLog();
		} else {
			log.set(cmd, 1);
			main.getFiles().saveLog();
		}
	}
}
