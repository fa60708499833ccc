package org.bukkit.configuration.file;

import java.util.Map;

/**
 * Stand-in for the server API's FileConfiguration: YAML values laid over defaults, read by dotted
 * paths.
 */
public class FileConfiguration {
	private final Object values;
	private final Object defaults;

	public FileConfiguration(Object values, Object defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	public String getString(String path) {
		Object value = find(values, path);
		if (value == null)
			value = find(defaults, path);
		return value == null ? null : value.toString();
	}

	private static Object find(Object node, String path) {
		for (String key : path.split("\\."))
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node;
	}
}
