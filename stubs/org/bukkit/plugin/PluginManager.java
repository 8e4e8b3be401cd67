package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's PluginManager: the plug-ins present, by name. */
public class PluginManager{
	public final Map<String, JavaPlugin> plugins = new HashMap<>();

	public JavaPlugin getPlugin(String name){
		return plugins.get(name);
	}

	public void disablePlugin(JavaPlugin plugin){
		// Only clears the flag; Bukkit also calls onDisable.
		plugin.enabled = false;
	}
}
