// Bukkit API stand-in: a configuration of top-level keys, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	
	protected Map<String, Object> map = new LinkedHashMap<String, Object>();
	
	public Set<String> getKeys(boolean deep) {
		return map.keySet();
	}
	
	public boolean contains(String path) {
		return map.containsKey(path);
	}
	
	public int getInt(String path) {
		Object value = map.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
	
	public List<String> getStringList(String path) {
		Object value = map.get(path);
		return value instanceof List ? (List<String>) value : new ArrayList<String>();
	}
	
	public void set(String path, Object value) {
		map.put(path, value);
	}
	
	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(map, writer);
		}
	}
}
