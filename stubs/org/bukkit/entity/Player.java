package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player: an operator holds every permission, other players none. */
public class Player extends CommandSender{
	private final String name;
	public boolean op;

	public Player(String name){
		this.name = name;
	}

	@Override
	public String getName(){
		return name;
	}

	public boolean hasPermission(String permission){
		// Any permission follows op here; in Bukkit it depends on the permission's default and
		// attachments.
		return op;
	}
}
