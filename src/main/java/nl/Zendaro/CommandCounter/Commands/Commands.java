/*
 * Handles the commandcounter command: senders without the admin permission only see the plugin
 * version, while admins get a help line, a top-ten ranking or a full list of the counts stored in
 * the log configuration. For the ranking, the log's keys and counts are copied into the map field,
 * sortLists turns that map into the cmds list ordered by count, and the first entries are printed
 * with their counts read again from the log. The map, multimap and list are instance state cleared
 * and rebuilt on every top request, so nothing carries over between calls.
 */
package nl.Zendaro.CommandCounter.Commands;

import com.google.common.collect.TreeMultimap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nl.Zendaro.CommandCounter.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class Commands implements CommandExecutor {
		
	public Commands(Main main) {
		this.main = main;
	}

	private Main main;
	private Map<String, Integer> map= new HashMap<String, Integer>();
	private List<String> cmds = new ArrayList<String>();
	/**
	 * Sorts keys ascending and, within one count, names ascending; sortLists relies on this order
	 * before reversing.
	 */
	private TreeMultimap<Integer, String> sorted = TreeMultimap.create();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("commandcounter")) {
			if(!sender.hasPermission("commandcounter.admin")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------&r &c&lCommand Counter &7&m------"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bVersion &e"+main.getDescription().getVersion()+" &bis enabled."));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------------------------------"));
				return true;
			} else {
				// Two or more arguments, or one unknown argument, fall through to return false, so
				// Bukkit shows the command's usage.
				if(args.length == 0) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------&r &c&lCommand Counter &7&m------"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b/commandcounter top &7: Shows the top 10 used commands."));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------------------------------"));
					return true;
				} else if(args.length == 1) {
					FileConfiguration log = main.getFiles().getLog();
					Set<String> set = log.getKeys(false);
					if(args[0].equalsIgnoreCase("top")) {
						map.clear();
						for(String entries : set) {
							map.put(entries, log.getInt(entries));
						}
						sortLists();
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------&r &c&lCommand Counter &7&m------"));
						// Both branches print min(size, 10) lines: with 4 logged commands all 4
						// appear, with 25 only the first ten.
						if(cmds.size() < 10) {
							for(int i = 0; i < cmds.size(); i++) {
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " &8- &b/"+cmds.get(i)+" &7: "+log.getInt(cmds.get(i))));
							}
						} else {
							for(int i = 0; i < 10; i++) {
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " &8- &b/"+cmds.get(i)+" &7: "+log.getInt(cmds.get(i))));
							}
						}
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------------------------------"));
						return true;
					} else if(args[0].equalsIgnoreCase("list")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------&r &c&lCommand Counter &7&m------"));
						for(String entries : set) {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " &8- &b/"+entries+" &7: "+log.getInt(entries)));
						}
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------------------------------"));
						return true;
					}
				}
			}
		}
		return false;
	}
	
	// Orders the commands by use count, highest first
	private void sortLists() {
		sorted.clear();
		cmds.clear();
		for(String all : map.keySet()) {
			sorted.put(map.get(all), all);
		}
		for(Map.Entry<Integer, String> entry : sorted.entries()) {
			cmds.add(entry.getValue());
		}
		// Entries come out lowest count first, so reversing puts the highest first; for a=3, b=5,
		// c=3 the entries are 3:a, 3:c, 5:b and the list ends as b, c, a, so equal counts show in
		// reverse name order.
		Collections.reverse(cmds);
	}
}
