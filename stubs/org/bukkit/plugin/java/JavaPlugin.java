// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin{
	/**
	 * Filled by Server.main; Bukkit fills these itself when loading the plugin.
	 */
	public Server server;
	public File dataFolder;
	public Server getServer(){ return server; }
	public File getDataFolder(){ return dataFolder; }
	public void onEnable(){}
	public void onDisable(){}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){ return false; }
}
