// bStats Metrics stand-in: the statistics client, which sends nothing here.
package nl.Zendaro.CommandCounter;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	
	public Metrics(JavaPlugin plugin) {
	}
}
