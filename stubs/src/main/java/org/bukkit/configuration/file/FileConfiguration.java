// Stand-in for the Bukkit server and API, written from the plugin's own calls: a plugin's
// config.yml, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private Object root;

	public FileConfiguration(File file)
	{
		if (file.exists())
		{
			try (Reader in = Files.newBufferedReader(file.toPath()))
			{
				root = new Yaml().load(in);
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}

	/** Walks a dotted path through the YAML maps; a boolean comes back as "true" or "false". */
	public String getString(String path)
	{
		Object node = root;
		for (String key : path.split("\\."))
		{
			if (!(node instanceof Map))
			{
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		return node == null ? null : node.toString();
	}
}
