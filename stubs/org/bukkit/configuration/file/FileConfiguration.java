// Bukkit API stand-in: a configuration of dotted paths, saved as YAML.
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
	
	/**
	 * This stub ignores deep and gives only top-level keys; Bukkit also gives nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return map.keySet();
	}
	
	public boolean contains(String path) {
		return get(path) != null;
	}
	
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
	
	public List<String> getStringList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<String>) value : new ArrayList<String>();
	}
	
	private Object get(String path) {
		Object value = map;
		for(String key : path.split("\\.", -1)) {
			value = value instanceof Map ? ((Map) value).get(key) : null;
		}
		return value;
	}
	
	/**
	 * Setting null stores a null entry here, whereas Bukkit removes the key.
	 */
	public void set(String path, Object value) {
		int dot = path.lastIndexOf('.');
		Object section = dot < 0 ? map : get(path.substring(0, dot));
		if(!(section instanceof Map)) {
			set(path.substring(0, dot), section = new LinkedHashMap<String, Object>());
		}
		((Map) section).put(path.substring(dot + 1), value);
	}
	
	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(map, writer);
		}
	}
}
