package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender: the server console, printing what it is sent. */
public class CommandSender{
	public String getName(){
		return "CONSOLE";
	}

	public void sendMessage(String message){
		System.out.println("[" + getName() + "] " + message);
	}
}
