package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server API's JavaPlugin. Its name comes from the plugin.yml beside its class and
 * its data folder is plugins/NAME/ under the server's folder, both known before the plugin's own
 * constructor runs.
 */
public abstract class JavaPlugin {
	private final String name = new Yaml().<Map<String, String>>load(getClass().getResourceAsStream("/plugin.yml")).get("name");
	private final File configFile = new File(Bukkit.getServer().folder, "plugins/" + name + "/config.yml");
	private final Logger logger = new Logger(name, null) {
		public void log(LogRecord record) {
			System.out.println("[" + name + "] " + record.getMessage());
		}
	};
	private FileConfiguration config;

	/**
	 * The data folder's config.yml laid over the config.yml in the plugin's jar.
	 */
	public FileConfiguration getConfig() {
		if (config == null)
			try {
				config = new FileConfiguration(configFile.exists() ? new Yaml().load(Files.readString(configFile.toPath())) : null,
						new Yaml().load(getClass().getResourceAsStream("/config.yml")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		return config;
	}

	/**
	 * Writes the jar's config.yml into the data folder, only when none is there.
	 */
	public void saveDefaultConfig() {
		if (configFile.exists())
			return;
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Logger getLogger() {
		return logger;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
