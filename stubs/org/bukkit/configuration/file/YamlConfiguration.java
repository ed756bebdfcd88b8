// Bukkit API stand-in: a configuration loaded from a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// A missing file prints a stack trace here, and bad YAML throws instead of being logged.
		try(Reader reader = new FileReader(file)) {
			Map<String, Object> values = new Yaml().load(reader);
			if(values != null) {
				config.map.putAll(values);
			}
		} catch(IOException e) {
			e.printStackTrace();
		}
		return config;
	}
}
