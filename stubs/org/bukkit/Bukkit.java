package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import com.earth2me.essentials.Essentials;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit server: main loads plugin.yml's plug-in and runs the commands read from standard input. */
public final class Bukkit{
	private static final PluginManager pluginManager = new PluginManager();
	/** The plug-in's plugin.yml, read once for the server and the plug-in. */
	public static final Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));

	public static PluginManager getPluginManager(){
		return pluginManager;
	}

	/**
	 * Bukkit's own class has no main; here each input line gives the sender's name, the command
	 * and its arguments.
	 */
	public static void main(String[] plugins) throws ReflectiveOperationException{
		if(Arrays.asList(plugins).contains("Essentials")){
			pluginManager.plugins.put("Essentials", new Essentials());
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		pluginManager.plugins.put(name, plugin);
		plugin.enabled = true;
		plugin.onEnable();
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		Map<String, Player> players = new HashMap<>();
		CommandSender console = new CommandSender();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().trim().split("\\s+");
			CommandSender sender = words[0].equals("CONSOLE") ? console : players.computeIfAbsent(words[0], Player::new);
			String label = words[1].toLowerCase();
			String[] args = Arrays.copyOfRange(words, 2, words.length);
			if(sender == console && label.equals("op")){
				players.computeIfAbsent(args[0], Player::new).op = true;
			}
			else if(!commands.containsKey(label)){
				sender.sendMessage("Unknown command.");
			}
			else if(!plugin.enabled){
				sender.sendMessage("Cannot execute command '" + label + "' in plugin " + name + " - plugin is disabled.");
			}
			else if(!plugin.onCommand(sender, new Command(label), label, args)){
				sender.sendMessage(commands.get(label).get("usage").replace("<command>", label));
			}
		}
	}
}
