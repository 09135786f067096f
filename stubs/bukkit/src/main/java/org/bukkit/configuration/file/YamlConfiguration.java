// Stand-in for the Bukkit API: a configuration read from and written to a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	YamlConfiguration(Map<String, Object> map)
	{
		super(map);
	}

	/** A missing or empty file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file)
	{
		Map<String, Object> map = null;
		try(InputStream in = new FileInputStream(file))
		{
			map = new Yaml().load(in);
		}
		catch(FileNotFoundException e)
		{
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		return new YamlConfiguration(map == null ? new LinkedHashMap<>() : map);
	}

	/** Writes the whole configuration, making missing folders. */
	@Override
	public void save(File file) throws IOException
	{
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(map));
	}
}
