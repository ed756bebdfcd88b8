// Bukkit API stand-in: a stand-in server that loads the plug-in of plugin.yml and runs the lines typed on standard input.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	
	private PluginManager pluginManager = new PluginManager();
	private Map<String, Command> commands = new HashMap<String, Command>();
	private CommandSender console = new Sender(true);
	private CommandSender player = new Sender(false);
	private JavaPlugin plugin;
	
	public Server(File folder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.get("commands");
		for(String name : declared.keySet()) {
			commands.put(name, new Command(name, declared.get(name).get("usage")));
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + yml.get("name")), new PluginDescriptionFile(String.valueOf(yml.get("version"))));
		plugin.onEnable();
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			server.run(in.nextLine());
		}
		server.plugin.onDisable();
	}
	
	public void run(String line) throws Exception {
		CommandSender sender = console;
		if(line.startsWith("/")) {
			sender = player;
			// Bukkit skips the command when a listener cancels this event; this stub has no
			// cancelling, so the command always runs.
			pluginManager.callEvent(new PlayerCommandPreprocessEvent(line));
			line = line.substring(1);
		}
		String[] words = line.split(" ");
		// Only the exact name from plugin.yml matches here, whereas Bukkit lowercases the label
		// and also resolves aliases.
		Command command = getPluginCommand(words[0]);
		if(command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
	
	public Command getPluginCommand(String name) {
		return commands.get(name);
	}
	
	public Logger getLogger() {
		return Logger.getLogger("Server");
	}
	
	public CommandSender getConsoleSender() {
		return console;
	}
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	private class Sender implements CommandSender {
		
		private boolean op;
		
		Sender(boolean op) {
			this.op = op;
		}
		
		public boolean hasPermission(String name) {
			return op;
		}
		
		public void sendMessage(String message) {
			System.out.println(message.replaceAll("\u00a7.", ""));
		}
	}
}
