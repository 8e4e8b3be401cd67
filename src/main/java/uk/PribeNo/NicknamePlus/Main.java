/*
 * Lets a player recolour their own Essentials nickname by naming a colour in the nick, nickname or
 * name command. The Essentials plugin is looked up when this object is built, and onEnable then
 * either disables the plugin or writes the default config. onCommand checks the sender, the
 * permission and the single argument. It then turns the colour name into an ampersand code, runs
 * it through color() and stores the result on the Essentials user.
 */
package uk.PribeNo.NicknamePlus;

import com.earth2me.essentials.Essentials;
import com.earth2me.essentials.User;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * This lookup runs while the plugin object is built, before onEnable, so ess holds null if
	 * Essentials is not loaded at that point.
	 */
	Essentials ess = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
	@Override
	public void onEnable(){
		// The check asks the plugin manager again rather than testing ess. The return stops
		// onEnable once this plugin has been disabled.
		if(Bukkit.getPluginManager().getPlugin("Essentials") == null){
			getLogger().severe("Essentials was not found. Disabling NicknamePlus");
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		else{
			// Writes the bundled config.yml to the data folder only if no file exists there yet.
			saveDefaultConfig();
		}
	}

	/**
	 * Turns each ampersand code into Minecraft's section-sign colour code, so "&e" followed by the
	 * name becomes yellow text.
	 */
	public String color(String message){
		return ChatColor.translateAlternateColorCodes('&', message);
	}

	/**
	 * Appended to both invalid-argument replies as the list of accepted names.
	 */
	String colors = ChatColor.GREEN + "RESET, DARK_GREEN, CYAN, RED, PURPLE, GOLD, LIGHT_GRAY, BLUE, LIGHT_GREEN, LIGHT_BLUE, LIGHT_RED, PINK, YELLOW ";

	/**
	 * Read from the PREFIX key once, when the object is built, with a space added. Later config
	 * edits do not reach it until the plugin object is created again.
	 */
	String prefix = color(getConfig().getString("PREFIX") + " ");

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		// All three command names lead to the same handling, and the name match ignores case.
		if(cmd.getName().equalsIgnoreCase("nick") || (cmd.getName().equalsIgnoreCase("nickname") || (cmd.getName().equalsIgnoreCase("name")))){
			if(s instanceof Player){
				Player p = (Player) s;
				// The Essentials user is fetched before the permission check, so this runs for
				// every player sender.
				User player = ess.getUser(p);
				if(p.hasPermission("Nickname+.use")){
					// Any count other than exactly one argument gets the invalid-argument reply.
					if(args.length == 1){
						if(args[0].equalsIgnoreCase("DARK_BLUE")||args[0].equalsIgnoreCase("DARK_GREEN")||args[0].equalsIgnoreCase("CYAN")
								||args[0].equalsIgnoreCase("RED")||args[0].equalsIgnoreCase("PURPLE")||args[0].equalsIgnoreCase("GOLD")
								||args[0].equalsIgnoreCase("LIGHT_GRAY")||args[0].equalsIgnoreCase("DARK_GRAY")||args[0].equalsIgnoreCase("BLUE")
								||args[0].equalsIgnoreCase("LIGHT_GREEN")||args[0].equalsIgnoreCase("LIGHT_BLUE")||args[0].equalsIgnoreCase("LIGHT_RED")
								||args[0].equalsIgnoreCase("PINK")||args[0].equalsIgnoreCase("YELLOW")||args[0].equalsIgnoreCase("RESET")){
							// Each branch puts its code before the player's account name and then
							// reports the stored nickname. For example, "light_blue" becomes "&b"
							// plus the name, which color() turns into light blue.
							if(args[0].equalsIgnoreCase("RESET")){
								player.setNickname(color("&r" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							if(args[0].equalsIgnoreCase("DARK_BLUE")){
								player.setNickname(color("&1" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							if(args[0].equalsIgnoreCase("DARK_GREEN")){
								player.setNickname(color("&2" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							if(args[0].equalsIgnoreCase("CYAN")){
								player.setNickname(color("&3" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							if(args[0].equalsIgnoreCase("RED")){
								player.setNickname(color("&4" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							if(args[0].equalsIgnoreCase("PURPLE")){
								player.setNickname(color("&5" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							if(args[0].equalsIgnoreCase("GOLD")){
								player.setNickname(color("&6" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							if(args[0].equalsIgnoreCase("LIGHT_GRAY")){
								player.setNickname(color("&7" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							// DARK_GRAY passes the list check but only gets this refusal, and the
							// nickname stays unchanged.
							if(args[0].equalsIgnoreCase("DARK_GRAY")){
								p.sendMessage(prefix + ChatColor.RED + "This color is Disabled.");
								return true;
							}
							if(args[0].equalsIgnoreCase("BLUE")){
								player.setNickname(color("&9" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							if(args[0].equalsIgnoreCase("LIGHT_GREEN")){
								player.setNickname(color("&a" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							if(args[0].equalsIgnoreCase("LIGHT_BLUE")){
								player.setNickname(color("&b" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							if(args[0].equalsIgnoreCase("LIGHT_RED")){
								player.setNickname(color("&c" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							if(args[0].equalsIgnoreCase("PINK")){
								player.setNickname(color("&d" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
							if(args[0].equalsIgnoreCase("YELLOW")){
								player.setNickname(color("&e" + p.getName()));
								p.sendMessage(prefix+ChatColor.RED+"Your new Nickname is "+ player.getNickname());
								return true;
							}
						}
						else{
							// After this reply the method falls through to return false.
							p.sendMessage(prefix+ChatColor.RED+"ARGUMENT 1 INVALID. " + colors);
						}
					}
					else{
						p.sendMessage(prefix+ChatColor.RED+"ARGUMENT 1 INVALID. " + colors);
					}
				}
			}
		}
		// False makes Bukkit show the command's usage text. It is reached for console senders,
		// players without Nickname+.use, and rejected arguments.
		return false;
	}

}
