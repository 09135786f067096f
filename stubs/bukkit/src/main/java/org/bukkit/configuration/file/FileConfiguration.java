// Stand-in for the Bukkit API: nested sections, which a dotted path leads through. The same class
// serves for the file and each section in it.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class FileConfiguration
{
	protected final Map<String, Object> map;

	protected FileConfiguration(Map<String, Object> map)
	{
		this.map = map;
	}

	private Object get(String path)
	{
		Object value = map;
		for(String key : path.split("\\."))
		{
			value = value instanceof Map ? ((Map<?, ?>)value).get(key) : null;
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value)
	{
		String[] keys = path.split("\\.");
		Map<String, Object> section = map;
		for(int i = 0; i < keys.length - 1; i++)
		{
			section = (Map<String, Object>)section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		section.put(keys[keys.length - 1], value);
	}

	/** The section at the path, or null when there is none. */
	@SuppressWarnings("unchecked")
	public FileConfiguration getConfigurationSection(String path)
	{
		Object value = get(path);
		return value instanceof Map ? new YamlConfiguration((Map<String, Object>)value) : null;
	}

	/** The direct keys in the order they were added; the plug-ins ask for no deeper ones. */
	public Set<String> getKeys(boolean deep)
	{
		return new LinkedHashSet<>(map.keySet());
	}

	public double getDouble(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number)value).doubleValue() : 0;
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/** Here the configuration stands for its options. */
	public FileConfiguration options()
	{
		return this;
	}

	/** No defaults are given, so there are none to copy. */
	public FileConfiguration copyDefaults(boolean value)
	{
		return this;
	}

	public abstract void save(File file) throws IOException;
}
