package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's JavaPlugin: the plug-in's name from plugin.yml, its logger and config.yml. */
public abstract class JavaPlugin{
	public boolean enabled;
	private final File config = new File("plugins/" + Bukkit.description.get("name"), "config.yml");

	public void onEnable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}

	public Logger getLogger(){
		return Logger.getLogger((String) Bukkit.description.get("name"));
	}

	/** Copies the jar's config.yml to the data folder, unless one is there. */
	public void saveDefaultConfig(){
		try{
			if(!config.exists()){
				config.getParentFile().mkdirs();
				Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), config.toPath());
			}
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	/** The data folder's config.yml, with the jar's config.yml as defaults. */
	public FileConfiguration getConfig(){
		// Reads both files on every call; Bukkit keeps the loaded config until reloadConfig.
		Map<String, Object> values = new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml"));
		try(InputStream in = new FileInputStream(config)){
			values.putAll(new Yaml().load(in));
		}catch(IOException e){
			// none written yet: the defaults stand
		}
		return new FileConfiguration(values);
	}
}
