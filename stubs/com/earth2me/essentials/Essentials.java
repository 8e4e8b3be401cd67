package com.earth2me.essentials;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Essentials plug-in: one User per player, nothing else. */
public class Essentials extends JavaPlugin{
	private final Map<Player, User> users = new HashMap<>();

	public User getUser(Player player){
		return users.computeIfAbsent(player, p -> new User());
	}
}
